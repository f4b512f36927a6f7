package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import app.vocabulary.words.FamilyClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * {@link FamilyActivity} displays words the names related to family members
 */

public class FamilyActivity extends AppCompatActivity {

    // Handles playback of all the sound files
    public MediaPlayer mediaPlayer;
    /**
     * Set in onCreate before the click listener is attached; releasePlayer uses it whenever a
     * player exists.
     */
    public AudioManager audioManager;

    /**
     * Focus changes can arrive after the player is released, so each one checks for null first.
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
                    // Pausing then rewinding means the next focus gain plays the word from the
                    // start.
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
        // This depends on setContentView having run above, so the ad view id can be found in the
        // layout.
        adView.loadAd(new AdRequest(adBuilder));

        // Create an AudioManager to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an array of words
        final ArrayList<Word> words = new ArrayList<>();

        // Add words to the array
        words.add(new Word(R.string.dad,"بابا", R.drawable.father, R.raw.father));
        // Each member entry carries label, Arabic text, image and sound. Rows appear in list
        // order.
        words.add(new Word(R.string.mum,"ماما", R.drawable.mother, R.raw.mother));
        words.add(new Word(R.string.son,"ابن", R.drawable.son, R.raw.son));
        words.add(new Word(R.string.daughter,"بنت", R.drawable.daughter, R.raw.daughter));
        words.add(new Word(R.string.bro,"أخ", R.drawable.brother, R.raw.brother));
        // Here the sound is named sis while the drawable is sister; the names do not follow one
        // pattern.
        words.add(new Word(R.string.sis,"أخت", R.drawable.sister, R.raw.sis));
        words.add(new Word(R.string.uncle,"عم", R.drawable.uncle, R.raw.uncle));
        words.add(new Word(R.string.aunt,"عمة", R.drawable.aunt, R.raw.aunt));
        words.add(new Word(R.string.khal,"خال", R.drawable.khal, R.raw.khal));
        words.add(new Word(R.string.khalih,"خالة", R.drawable.khalih, R.raw.khalih));
        // Grandma uses drawable grandmother and sound grandma, and grandpa below uses grandfather
        // and grandad.
        words.add(new Word(R.string.grandma,"ست", R.drawable.grandmother, R.raw.grandma));
        words.add(new Word(R.string.grandpa,"جد", R.drawable.grandfather, R.raw.grandad));

        // Create an {@link WordAdapter}
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_family);

        // Find the list view and attach the adapter to it
        ListView wordsView = findViewById(R.id.listView);
        wordsView.setAdapter(adapter);

        // Play appropriate sound when item clicked on
        wordsView.setOnItemClickListener(new FamilyClickListener(this, adapter));
    }

    //Clean up the media player by releasing its resources.
    @Override
    public void onPause() {
        super.onPause();
        // super runs first, then any sound is stopped so it does not continue after the screen is
        // left.
        releasePlayer();
    }

    /**
     * Only a non-null player is released, nulled and has its focus abandoned, so calling this with
     * no player does nothing.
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
