/*
 * Shows a future-tense lesson as a scrolling list of Word rows under a banner ad, and holds the
 * one MediaPlayer used for their clips. onCreate builds the rows, binds them with a WordAdapter,
 * and gives this activity and the adapter to a FutureItemClickListener. The player, audio manager
 * and focus listener are public, so code outside the class, such as that listener, can reach them.
 * Whatever starts a clip, releasePlayer tears the player down, both when the screen pauses and
 * when audio focus is lost for good.
 */
package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.shared.words.FutureItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class FutureActivity extends AppCompatActivity {

    /**
     * Null whenever no clip is loaded; every use in this class checks for null first.
     */
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (mediaPlayer != null) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                        mediaPlayer.start();
                        break;
                    // On a short loss the clip is paused and rewound, so a later grant plays it
                    // again from the start rather than from the middle of a word.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                        break;
                    // A permanent loss frees the player and gives up focus; being the last case,
                    // it needs no break.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        releasePlayer();

                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);

        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mAdView.loadAd(adRequest);

        // Kept for releasePlayer, which abandons focus through it, so it has to be set before any
        // clip can play.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Create an array of words
        final ArrayList<Word> words = new ArrayList<Word>();
        // Two-argument rows carry no audio resource; the first two rows are an intro and a grammar
        // note.
        words.add(new Word(R.string.verbs_intro, ""));
        words.add(new Word(R.string.future_tense_gr, getString(R.string.gr1)));
        words.add(new Word(R.string.i_will_eat, "رح أكل", R.raw.i_will_eat));
        // The masculine you form and the she form are spelled the same, so this row and the she
        // row below share one clip.
        words.add(new Word(R.string.you_will_eat_male, "رح تاكل", R.raw.you_will_eat_male_she));
        words.add(new Word(R.string.you_will_eat_female, "رح تاكلي", R.raw.you_will_eat_female));
        words.add(new Word(R.string.he_will_eat, "رح ياكل", R.raw.he_will_eat));
        words.add(new Word(R.string.she_will_eat, "رح تاكل", R.raw.you_will_eat_male_she));
        words.add(new Word(R.string.we_will_eat, "رح ناكل", R.raw.we_will_eat));
        words.add(new Word(R.string.you_will_eat_plural, "رح تاكلو(ا)", R.raw.you_will_eat_plural));
        words.add(new Word(R.string.they_will_eat, "رح ياكلو(ا)", R.raw.they_will_eat));

        WordAdapter itemsAdapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = (ListView) findViewById(R.id.listView);

        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new FutureItemClickListener(this, itemsAdapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and frees any clip, so no sound keeps playing from a hidden
        // activity.
        releasePlayer();
    }

    /**
     * Does nothing when mediaPlayer is null, so onPause and the focus listener can both call it in
     * any order; clearing the field after release keeps later calls away from a released player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
