/*
 * Shows a lesson on Syrian Arabic possessive adjectives as a list: an intro row, then for each of
 * seven possessives a row explaining it followed by an example row with an audio clip. onCreate
 * loads a banner ad, fetches the AudioManager, builds the list and passes this activity and the
 * adapter to a PossessiveAdjectivesItemClickListener. The player field, focus listener and
 * releasePlayer follow the same audio rules as the other lesson screens: transient focus loss
 * pauses and rewinds, while permanent loss or onPause releases.
 */
package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import lesson.word.list.PossessiveAdjectivesItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class PossessiveAdjectivesActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Public and only ever cleared in this class; a stored player is whatever code holding this
     * activity put there, such as the listener given this.
     */
    public MediaPlayer mediaPlayer;

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Guards every branch against a null player, since releasePlayer leaves the
                    // field null.
                    if (mediaPlayer == null) return;

                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        releasePlayer();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        final ArrayList<Word> words = new ArrayList<>();
        // The intro row has an empty second argument and no raw resource, unlike the example rows.
        words.add(new Word(R.string.padjective_content, ""));
        // Second arguments here come from getString, so they are resolved once in onCreate using
        // the locale current at that moment.
        words.add(new Word(R.string.my_content, getString(R.string.my)));
        // Each example row pairs an explanation string with the shared audio_example label and its
        // clip, for example R.raw.dog for the my row.
        words.add(new Word(R.string.my_example, getString(R.string.audio_example), R.raw.dog));
        words.add(new Word(R.string.your_singular__content, getString(R.string.your_singular)));
        words.add(new Word(R.string.your_singular_example, getString(R.string.audio_example), R.raw.house));
        words.add(new Word(R.string.her_his_content, getString(R.string.her_his)));
        words.add(new Word(R.string.her_his_example, getString(R.string.audio_example), R.raw.lover));
        words.add(new Word(R.string.its_content, getString(R.string.its)));
        words.add(new Word(R.string.its_example, getString(R.string.audio_example), R.raw.tail));
        words.add(new Word(R.string.our_content, getString(R.string.our)));
        words.add(new Word(R.string.our_example, getString(R.string.audio_example), R.raw.book));
        words.add(new Word(R.string.your_plural_content, getString(R.string.your_plural)));
        words.add(new Word(R.string.your_plural_example, getString(R.string.audio_example), R.raw.bike));
        words.add(new Word(R.string.their_content, getString(R.string.their)));
        words.add(new Word(R.string.their_example, getString(R.string.audio_example), R.raw.dream));

        // Create an instance of WordAdapter class and passing 3 parameters
        WordAdapter itemAdapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(itemAdapter);

        // Setup ClickListener for every list item
        listView.setOnItemClickListener(new PossessiveAdjectivesItemClickListener(this, itemAdapter));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the mediaPlayer
        releasePlayer();
    }

    /**
     * Does nothing when no player is stored, so reaching it from both onPause and AUDIOFOCUS_LOSS
     * releases at most once; focus is abandoned only when a player existed.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
