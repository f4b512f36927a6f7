package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import app.vocabulary.words.BodyPartsClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * {@link BodyPartsActivity} displays words the names related to body parts
 */

public class BodyPartsActivity extends AppCompatActivity {

    /*** Handles playback of all the sound files*/
    public MediaPlayer mediaPlayer;
    /**
     * This is assigned in onCreate before the click listener is attached. releasePlayer assumes it
     * is non-null whenever mediaPlayer is.
     */
    public AudioManager audioManager;

    /**
     * The null check covers callbacks that arrive after the player has been released and nulled.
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
                    // Seeking to 0 after pausing makes the next AUDIOFOCUS_GAIN start the word
                    // again from the beginning.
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
        // This works only because setContentView ran first. The ad view id must exist in
        // words_list_view.
        adView.loadAd(new AdRequest(adBuilder));

        // Create an AudioManager to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an array of words
        final ArrayList<Word> words = new ArrayList<>();

        // Add words to the array
        words.add(new Word(R.string.head,"راس", R.drawable.head, R.raw.head));
        // Entries take label, Arabic text, image and sound, in that order. List order is the row
        // order shown to the user.
        words.add(new Word(R.string.nose,"أنف", R.drawable.nose, R.raw.nose));
        words.add(new Word(R.string.ear,"دان", R.drawable.ear, R.raw.ear));
        words.add(new Word(R.string.eye,"عين", R.drawable.eye, R.raw.eye));
        words.add(new Word(R.string.eyelash,"رموش", R.drawable.eyelash, R.raw.eyelash));
        words.add(new Word(R.string.eyebrow,"حاجب", R.drawable.eyebrow, R.raw.eyebrow));
        words.add(new Word(R.string.eyelid,"جفن", R.drawable.eyelid, R.raw.eyelid));
        words.add(new Word(R.string.mouth,"تم", R.drawable.mouth, R.raw.mouth));
        words.add(new Word(R.string.lips,"شفاف", R.drawable.lips, R.raw.lips));
        words.add(new Word(R.string.teeth,"سنان", R.drawable.teeth, R.raw.teeth));
        words.add(new Word(R.string.tongue,"لسان", R.drawable.tongue, R.raw.tongue));
        words.add(new Word(R.string.chin,"دقن", R.drawable.chin, R.raw.chin));
        words.add(new Word(R.string.cheek,"خد", R.drawable.cheek, R.raw.cheek));
        words.add(new Word(R.string.hair,"شعر", R.drawable.hair, R.raw.hair));
        // Beard reuses the chin row's Arabic text and R.raw.chin, so both rows play the same
        // recording.
        words.add(new Word(R.string.beard,"دقن", R.drawable.beard, R.raw.chin));
        words.add(new Word(R.string.goatee,"سكسوكة", R.drawable.goatee, R.raw.goatee));
        // The drawable is spelled moustache while the string and sound use mustache. Renaming
        // either resource means updating this line.
        words.add(new Word(R.string.mustache,"شوارب", R.drawable.moustache, R.raw.mustache));
        words.add(new Word(R.string.chest,"صدر", R.drawable.chest, R.raw.chest));
        words.add(new Word(R.string.elbow,"كوع", R.drawable.elbow, R.raw.elbow));
        words.add(new Word(R.string.hand,"أيد", R.drawable.hand, R.raw.hand));
        // Leg plays R.raw.foot, the same file the foot row below uses.
        words.add(new Word(R.string.leg,"إجر / ساق", R.drawable.leg, R.raw.foot));
        words.add(new Word(R.string.foot,"إجر / رجل", R.drawable.foot, R.raw.foot));
        words.add(new Word(R.string.calf,"بطة الاجر", R.drawable.calf, R.raw.calf));
        // The drawable name is plural (thighs) while the string and sound are singular.
        words.add(new Word(R.string.thigh,"فخد", R.drawable.thighs, R.raw.thigh));
        words.add(new Word(R.string.knee,"ركبة", R.drawable.knee, R.raw.knee));
        // Fingers shows R.drawable.hand, the same image as the hand row.
        words.add(new Word(R.string.fingers,"أصابع", R.drawable.hand, R.raw.fingers));
        words.add(new Word(R.string.fingerprint,"بصمة", R.drawable.fingerprint, R.raw.fingerprint));
        words.add(new Word(R.string.thumb,"ابهام", R.drawable.thumb, R.raw.thumb));

        // Create an {@link WordAdapter}
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_body);

        // Find the list view and attach the adapter to it
        ListView wordsView = findViewById(R.id.listView);
        // The adapter and the click listener share this one adapter instance, so its row positions
        // are the ones the listener sees.
        wordsView.setAdapter(adapter);

        // Play appropriate sound when item clicked on
        wordsView.setOnItemClickListener(new BodyPartsClickListener(this, adapter));
    }

    /*** Clean up the media player by releasing its resources.*/
    @Override
    public void onPause() {
        super.onPause();
        // super.onPause runs first, then any playing sound is stopped and its focus given up.
        releasePlayer();
    }

    /**
     * Release comes before nulling so the player object is still reachable, and focus is dropped
     * last. With no player, nothing is abandoned.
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
