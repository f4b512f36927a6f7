package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import app.vocabulary.words.ColorsClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * {@link ColorsActivity} displays words the names related to colors
 */

public class ColorsActivity extends AppCompatActivity {

    /*** Handles playback of all the sound files*/
    public MediaPlayer mediaPlayer;
    /**
     * This must be set in onCreate before a tap can create a player, because releasePlayer calls
     * it unguarded.
     */
    public AudioManager audioManager;

    /**
     * Callbacks may come after releasePlayer has nulled the player, hence the check before any
     * call.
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
                    // Without this rewind, regaining focus would continue from where the pause
                    // left off rather than from the start.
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

        // Set the content of the activity to words_list_view.xml layout file
        setContentView(R.layout.words_list_view);

        // Add AdBanner
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // The banner view is looked up after setContentView, which is required for findViewById to
        // return it.
        adView.loadAd(new AdRequest(adBuilder));

        // Create an AudioManager to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an array of words
        final ArrayList<Word> words = new ArrayList<>();

        // Add words to the array
        words.add(new Word(R.string.red,"أحمر", R.drawable.red, R.raw.red));
        // Each colour entry carries label, Arabic text, image and sound. Row order follows list
        // order.
        words.add(new Word(R.string.yellow,"أصفر", R.drawable.yellow, R.raw.yellow));
        words.add(new Word(R.string.blue,"أزرق", R.drawable.blue, R.raw.blue));
        words.add(new Word(R.string.green,"أخضر", R.drawable.green, R.raw.green));
        words.add(new Word(R.string.pink,"زهري", R.drawable.pink, R.raw.pink));
        words.add(new Word(R.string.brown,"بني", R.drawable.brown, R.raw.brown));
        // The sound resource is spelled grey while the string and drawable use gray. Keep this in
        // mind when renaming.
        words.add(new Word(R.string.gray,"رمادي", R.drawable.gray, R.raw.grey));
        words.add(new Word(R.string.black,"أسود", R.drawable.black, R.raw.black));
        words.add(new Word(R.string.white,"أبيض", R.drawable.white, R.raw.white));

        // Create an {@link WordAdapter}
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_colors);

        // Find the list view and attach the adapter to it
        ListView wordsView = findViewById(R.id.listView);
        // The adapter is tinted with R.color.category_colors, and the listener receives the same
        // adapter.
        wordsView.setAdapter(adapter);

        // Play appropriate sound when item clicked on
        wordsView.setOnItemClickListener(new ColorsClickListener(this, adapter));
    }

    /*** Clean up the media player by releasing its resources.*/
    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause, so returning to the screen starts with no player
        // loaded.
        releasePlayer();
    }

    /**
     * Repeated calls are harmless: after the first, mediaPlayer is null and the block is skipped,
     * including abandonAudioFocus.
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
