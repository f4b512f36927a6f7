/*
 * Shows the number-grammar lesson as a list of Word rows under a banner ad, with one shared
 * MediaPlayer for the example clips. onCreate fills the list, wraps it in a WordAdapter, and
 * passes this activity and that adapter to a NumbersItemClickListener. The player, audio manager
 * and focus listener are public so that code outside the activity can reach them. releasePlayer
 * frees the player on pause and on a permanent focus loss.
 */
package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.shared.words.NumbersItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class GNumbersActivity extends AppCompatActivity {

    /**
     * Holds the clip currently loaded, or null; the focus listener and releasePlayer both check
     * for null before using it.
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
                    // Pausing and seeking to zero means that when focus comes back the example
                    // restarts from its beginning.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                        break;
                    // Focus is not expected back, so the player is freed and focus is abandoned.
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

        // Must be set here, before any clip can play, because releasePlayer calls
        // abandonAudioFocus on it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final ArrayList<Word> words = new ArrayList<Word>();

        // Rules alternate with examples: rows built with two arguments are grammar notes with no
        // sound, and each three-argument row adds a raw audio resource.
        words.add(new Word(R.string.num_gr1, getString(R.string.gr1)));
        words.add(new Word(R.string.num_gr1_2, getString(R.string.gr2)));
        words.add(new Word(R.string.num_gr2, getString(R.string.gr3)));
        // Example rows pass the shared audio_example string as their label text and differ only in
        // the clip they play.
        words.add(new Word(R.string.num_gr2_example, getString(R.string.audio_example), R.raw.ismail));
        words.add(new Word(R.string.num_gr3, getString(R.string.gr4)));
        words.add(new Word(R.string.num_gr3_example, getString(R.string.audio_example), R.raw.twenty_one));
        words.add(new Word(R.string.num_gr3_2_example, getString(R.string.audio_example), R.raw.triple_three));
        words.add(new Word(R.string.num_gr3_3_example, getString(R.string.audio_example), R.raw.n12345));

        WordAdapter itemsAdapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = (ListView) findViewById(R.id.listView);

        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new NumbersItemClickListener(this, itemsAdapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Freeing the player here keeps a clip from playing on after the user leaves this screen.
        releasePlayer();
    }

    public final void releasePlayer() {
        // Guarded by the null check, so repeated calls are harmless; release comes first, then the
        // field is cleared, then focus is given back.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
