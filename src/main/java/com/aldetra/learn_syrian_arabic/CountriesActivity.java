package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import app.vocabulary.words.CountriesClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * {@link CountriesActivity} displays words the names related to countries
 */

public class CountriesActivity extends AppCompatActivity {

    /*** Handles playback of all the sound files*/
    public MediaPlayer mediaPlayer;
    /**
     * This is obtained in onCreate, and releasePlayer relies on it being non-null once a player
     * exists.
     */
    public AudioManager audioManager;

    /**
     * The null guard keeps focus changes that arrive after release from touching a released
     * player.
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
                    // The rewind ensures that a later AUDIOFOCUS_GAIN replays the name from its
                    // beginning.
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
        // findViewById for the ad view succeeds only because setContentView has already run.
        adView.loadAd(new AdRequest(adBuilder));

        // Create an AudioManager to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an array of words
        final ArrayList<Word> words = new ArrayList<>();

        // Add words to the array
        words.add(new Word(R.string.countries_intro,""));
        // The intro row above uses the two-argument constructor, so it has no image or sound id,
        // and every country sits one position after its list index would otherwise suggest.
        words.add(new Word(R.string.syria,"سورية - سوري", R.drawable.syria, R.raw.syria));
        words.add(new Word(R.string.germany,"ألمانيا - ألماني", R.drawable.germany, R.raw.germany));
        words.add(new Word(R.string.england,"انكلترا - انكليزي", R.drawable.england, R.raw.england));
        words.add(new Word(R.string.sweden,"السويد - سويدي", R.drawable.sweden, R.raw.sweden));
        words.add(new Word(R.string.britain,"بريطانيا - بريطاني", R.drawable.britain, R.raw.britain));
        words.add(new Word(R.string.america,"أمريكا - أمريكي", R.drawable.america, R.raw.america));
        words.add(new Word(R.string.canada,"كندا - كندي", R.drawable.canada, R.raw.canada));
        words.add(new Word(R.string.emirates,"الإمارات - إماراتي", R.drawable.emirates, R.raw.emirates));
        words.add(new Word(R.string.belgium,"بلجيكا - بلجيكي", R.drawable.belgium, R.raw.belgium));
        words.add(new Word(R.string.turkey,"تركيا - تركي", R.drawable.turkey, R.raw.turkey));
        words.add(new Word(R.string.spain,"اسبانيا - اسباني", R.drawable.spain, R.raw.spain));
        // Netherlands plays R.raw.holland, so the sound name differs from the string and drawable
        // names.
        words.add(new Word(R.string.netherlands,"هولندا - هولندي", R.drawable.netherlands, R.raw.holland));
        words.add(new Word(R.string.france,"فرنسا - فرنسي", R.drawable.france, R.raw.france));
        // Chile's country and nationality forms are identical, so the text repeats the same word
        // on both sides of the dash.
        words.add(new Word(R.string.chile,"تشيلي - تشيلي", R.drawable.chile, R.raw.chile));
        words.add(new Word(R.string.hungary,"هنغاريا - هنغاري", R.drawable.hungary, R.raw.hungary));
        words.add(new Word(R.string.italy,"ايطاليا - ايطالي", R.drawable.italy, R.raw.italy));
        words.add(new Word(R.string.egypt,"مصر - مصري", R.drawable.egypt, R.raw.egypt));
        words.add(new Word(R.string.denmark,"الدانمارك - دانماركي", R.drawable.denmark, R.raw.denmark));

        // Create an {@link WordAdapter}
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_countries);

        // Find the list view and attach the adapter to it
        ListView wordsView = findViewById(R.id.listView);
        // The listener gets this adapter, so it works with the same row positions, including the
        // intro row at position 0.
        wordsView.setAdapter(adapter);

        // Play appropriate sound when item clicked on
        wordsView.setOnItemClickListener(new CountriesClickListener(this, adapter));
    }

    /*** Clean up the media player by releasing its resources.*/
    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops audio when the user leaves; mediaPlayer is null afterwards.
        releasePlayer();
    }

    /**
     * This nulls the player after release so later calls and focus callbacks see no player. Focus
     * is abandoned only on that path.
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
