/*
 * Shows a past-continuous lesson as a list under a banner ad: an intro row, a grammar row, then
 * one verb conjugated for each person with its Arabic text and a sound clip. The list feeds a
 * WordAdapter in the grammar colour, and PastContinuousClickListener handles taps, given this
 * activity and the adapter. The public player fields are shared with the focus listener and
 * releaseMediaPlayer, and onPause releases any player so no clip outlives the screen.
 */
package com.aldetra.learn_syrian_arabic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.lessons.words.PastContinuousClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class PastContinuousActivity extends AppCompatActivity {

    public MediaPlayer mediaPlayer;

    public AudioManager audioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        // create the list of words
        ArrayList<Word> words = new ArrayList<Word>();
        // The two leading rows use the two-argument form without a clip, so the conjugation rows
        // after them start at position 2.
        words.add(new Word(R.string.verbs_intro, ""));
        // first do the grammar overview
        words.add(new Word(R.string.past_continuous_gr, getString(R.string.gr1)));
        // Conjugations run first person, second male, second female, third male, third female,
        // then the plurals, and rows appear in this order.
        words.add(new Word(R.string.i_was_eating, "كنت عم أكل", R.raw.i_was_eating));
        words.add(new Word(R.string.you_were_eating_male, "كنت عم تاكل", R.raw.you_were_eating_male));
        words.add(new Word(R.string.you_were_eating_female, "كنتي عم تاكلي", R.raw.you_were_eating_female));
        words.add(new Word(R.string.he_was_eating, "كان عم ياكل", R.raw.he_was_eating));
        words.add(new Word(R.string.she_was_eating, "كانت عم تاكل", R.raw.she_was_eating));
        words.add(new Word(R.string.we_were_eating, "كنا عم ناكل", R.raw.we_were_eating));
        words.add(new Word(R.string.you_were_eating_plural, "كنتو(ا) عم تاكلو(ا)", R.raw.you_were_eating_plural));
        words.add(new Word(R.string.they_were_eating, "كانو(ا) عم ياكلو(ا)", R.raw.they_were_eating));

        // create WordAdapter for words
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new PastContinuousClickListener(this, adapter));
    }

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    mediaPlayer.pause();
                    // Rewinding after the pause makes a clip cut off by a brief focus loss replay
                    // from its start when focus is regained.
                    mediaPlayer.seekTo(0);
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // free the media player
                    releaseMediaPlayer();
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    // no more need for mediaplayer
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // media player holds resources, so when we don't use it we release it.
            mediaPlayer.release();
            mediaPlayer = null;
            // Focus is given up only if a player existed, and the field is already null by then,
            // so a repeated call skips this whole block.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
