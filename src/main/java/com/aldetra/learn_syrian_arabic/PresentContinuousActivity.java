/*
 * Shows a present continuous lesson in Syrian Arabic as a list: an intro row, then sections opened
 * by gr1, gr2 and gr3 rows. Each of the first two sections has eight conjugation rows, each
 * carrying Arabic text and a clip. onCreate loads the ad, gets the AudioManager, builds the list
 * and passes the activity and adapter to a PresentContinuousItemClickListener. The player field,
 * focus listener and releasePlayer govern playback of whatever clip is stored.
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

import lesson.word.list.PresentContinuousItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class PresentContinuousActivity extends AppCompatActivity {

    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // With no player stored, focus changes are ignored entirely.
                    if (mediaPlayer == null) return;

                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // Permanent loss and onPause share releasePlayer, which also gives up
                        // focus.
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

        final ArrayList<Word> verbs = new ArrayList<>();
        verbs.add(new Word(R.string.verbs_intro, ""));
        verbs.add(new Word(R.string.present_continuous_gr1, getString(R.string.gr1)));
        verbs.add(new Word(R.string.i_am_eating, "عم أكل", R.raw.i_am_eating));
        // Rows may share a clip: this row and the she_is_eating row both use
        // you_are_eating_male_she with the same Arabic text, so changing that resource changes
        // both.
        verbs.add(new Word(R.string.you_are_eating_male, "عم تاكل", R.raw.you_are_eating_male_she));
        verbs.add(new Word(R.string.you_are_eating_female, "عم تاكلي", R.raw.you_are_eating_female));
        verbs.add(new Word(R.string.he_is_eating, "عم ياكل", R.raw.he_is_eating));
        verbs.add(new Word(R.string.she_is_eating, "عم تاكل", R.raw.you_are_eating_male_she));
        verbs.add(new Word(R.string.we_are_eating, "عم ناكل", R.raw.we_are_eating));
        verbs.add(new Word(R.string.you_are_eating_plural, "عم تاكلو(ا)", R.raw.you_are_eating_plural));
        verbs.add(new Word(R.string.they_are_eating, "عم ياكلو(ا)", R.raw.they_are_eating));

        verbs.add(new Word(R.string.present_continuous_gr2, getString(R.string.gr2)));
        // The five singular coming rows all use coming_singular and the three plural rows use
        // coming_plural, so eight rows map onto two clips.
        verbs.add(new Word(R.string.i_am_coming, "جاية", R.raw.coming_singular));
        verbs.add(new Word(R.string.you_are_coming_male, "جاية", R.raw.coming_singular));
        verbs.add(new Word(R.string.you_are_coming_female, "جاية", R.raw.coming_singular));
        verbs.add(new Word(R.string.he_is_coming, "جاية", R.raw.coming_singular));
        verbs.add(new Word(R.string.she_is_coming, "جاية", R.raw.coming_singular));
        verbs.add(new Word(R.string.we_are_coming, "جايين", R.raw.coming_plural));
        verbs.add(new Word(R.string.you_are_coming_plural, "جايين", R.raw.coming_plural));
        verbs.add(new Word(R.string.they_are_coming, "جايين", R.raw.coming_plural));
        // Closing row for the gr2 section, with an empty second argument and no clip, placed
        // before the gr3 row.
        verbs.add(new Word(R.string.present_continuous_gr2_rest, ""));
        verbs.add(new Word(R.string.present_continuous_gr3, getString(R.string.gr3)));

        // Create an instance of WordAdapter class and passing 3 parameters
        WordAdapter passWordAdapter = new WordAdapter(this, verbs, R.color.category_grammar);

        // The adapter receives 21 entries in order: the intro, the gr1 section, the gr2 section
        // with its closing row, then the gr3 row.
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(passWordAdapter);

        // Setup ClickListener for every list item
        listView.setOnItemClickListener(new PresentContinuousItemClickListener(this, passWordAdapter));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the mediaPlayer
        releasePlayer();
    }

    /**
     * A second call finds the field null and skips both release and abandonAudioFocus.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
