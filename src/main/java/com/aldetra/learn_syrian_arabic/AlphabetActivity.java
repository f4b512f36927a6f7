package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.GridView;

import app.vocabulary.words.AlphabetClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * {@link AlphabetActivity} displays words about the letters
 */

public class AlphabetActivity extends AppCompatActivity {

    /*** Handles playback of all the sound files*/
    public MediaPlayer mediaPlayer;
    /**
     * This is assigned in onCreate. releasePlayer dereferences it whenever a player exists, so it
     * must be set before any sound can start.
     */
    public AudioManager audioManager;

    /**
     * Focus callbacks can still arrive after releasePlayer has run, so every change first checks
     * that a player still exists.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if (mediaPlayer != null) {

                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // If we have gained focus, start playback from the beginning
                    mediaPlayer.start();

                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // Pause the media if the audio focus is temporarily lost
                    mediaPlayer.pause();
                    // Rewinding after the pause is what makes a later AUDIOFOCUS_GAIN replay the
                    // sound from its first frame instead of resuming midway.
                    mediaPlayer.seekTo(0);
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // Stop the media if the audio focus is lost permanently
                    releasePlayer();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the content of the activity to activity_alphabet.xml layout file
        setContentView(R.layout.activity_alphabet);

        // Add AdBanner
        final AdView adView = (AdView) findViewById(R.id.adView);
        // The banner lookup above only finds R.id.adView because setContentView has already
        // inflated the layout that contains it.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adBuilder));

        // Create an AudioManager to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an array of words
        final ArrayList<Word> alphabets = new ArrayList<>();

        // Add words to the array
        alphabets.add(new Word(R.string.alfhamza, "أ", R.raw.alfhamza));
        // Letter entries pass a label, the glyph text and a sound, with no image resource. List
        // order is the grid's cell order, and the second entry puts two glyphs in one cell.
        alphabets.add(new Word(R.string.alif, "ا , ى", R.raw.alif));
        alphabets.add(new Word(R.string.alifmaad, "آ", R.raw.alif_maad));
        alphabets.add(new Word(R.string.b, "ب", R.raw.baa));
        alphabets.add(new Word(R.string.t, "ت", R.raw.taa));
        alphabets.add(new Word(R.string.thu, "ث", R.raw.tha2));
        alphabets.add(new Word(R.string.g, "ج", R.raw.gim));
        alphabets.add(new Word(R.string.haa2, "ح", R.raw.haa2));
        alphabets.add(new Word(R.string.kha2, "خ", R.raw.kha2));
        alphabets.add(new Word(R.string.dal, "د", R.raw.dal));
        alphabets.add(new Word(R.string.zal, "ذ", R.raw.zal));
        alphabets.add(new Word(R.string.ra2, "ر", R.raw.ra2));
        alphabets.add(new Word(R.string.zai, "ز", R.raw.zai));
        alphabets.add(new Word(R.string.seen, "س", R.raw.seen));
        alphabets.add(new Word(R.string.shin, "ش", R.raw.shin));
        alphabets.add(new Word(R.string.ssad, "ص", R.raw.ssad));
        alphabets.add(new Word(R.string.dhad, "ض", R.raw.dhad));
        alphabets.add(new Word(R.string.ttaa, "ط", R.raw.ttaa));
        alphabets.add(new Word(R.string.zhaa, "ظ", R.raw.zhaa));
        alphabets.add(new Word(R.string.ain, "ع", R.raw.ain));
        alphabets.add(new Word(R.string.ghin, "غ", R.raw.ghin));
        alphabets.add(new Word(R.string.fa2, "ف", R.raw.fa2));
        alphabets.add(new Word(R.string.qaf, "ق", R.raw.qaf));
        alphabets.add(new Word(R.string.kaf, "ك", R.raw.kaf));
        alphabets.add(new Word(R.string.lam, "ل", R.raw.lam));
        alphabets.add(new Word(R.string.mim, "م", R.raw.mim));
        alphabets.add(new Word(R.string.noon, "ن", R.raw.noon));
        alphabets.add(new Word(R.string.ha2, "ه", R.raw.ha2));
        alphabets.add(new Word(R.string.wow, "و", R.raw.wow));
        alphabets.add(new Word(R.string.yaa, "ي", R.raw.yaa));
        alphabets.add(new Word(R.string.ta2marbota, "ة", R.raw.ta2marbota));
        alphabets.add(new Word(R.string.hamza, "ء", R.raw.hamza));

        // Create an {@link WordAdapter}
        WordAdapter adapter = new WordAdapter(this, alphabets, R.color.category_alphabet);

        // Find the grid view and attach the adapter to it
        GridView alphabetsView = findViewById(R.id.alphabet_view);
        // Letters use a GridView from activity_alphabet, unlike the category screens that share
        // the words_list_view ListView layout.
        alphabetsView.setAdapter(adapter);

        // Play appropriate sound when item clicked on
        alphabetsView.setOnItemClickListener(new AlphabetClickListener(this, adapter));
    }

    /*** Clean up the media player by releasing its resources.*/
    @Override
    public void onPause() {
        super.onPause();
        // Releasing here keeps a sound from playing on after the screen is left. Afterwards
        // mediaPlayer stays null until something assigns a new player.
        releasePlayer();
    }

    /**
     * A second call finds mediaPlayer null and returns without touching audioManager. Focus is
     * therefore abandoned only when a player was present.
     */
    public final void releasePlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
