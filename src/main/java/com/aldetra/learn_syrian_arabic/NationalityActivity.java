/*
 * Shows the lesson on nationalities and languages as a list of Word rows under a banner ad, and
 * owns the single MediaPlayer for its example clips. onCreate builds the rows, binds them with a
 * WordAdapter, and hands this activity and the adapter to a NationalityItemClickListener. Because
 * the player, audio manager and focus listener are public, code outside the class can use them.
 * releasePlayer frees the player in two cases: when the screen pauses and when audio focus is lost
 * for good.
 */
package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.shared.words.NationalityItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class NationalityActivity extends AppCompatActivity {

    /**
     * Null whenever no clip is loaded; every use in this class checks for null first.
     */
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    /**
     * Reacts only while a player exists: on the grant value it resumes, on a short loss it pauses
     * and rewinds, and on a permanent loss it frees everything.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (mediaPlayer != null) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                        mediaPlayer.start();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        mediaPlayer.pause();
                        // Rewinding to zero makes a resumed clip start over rather than from where
                        // it was cut off.
                        mediaPlayer.seekTo(0);
                        break;
                    // Last case, so no break is needed; releasePlayer also gives up focus.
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

        // Assigned before any clip can play, because releasePlayer abandons focus through it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final ArrayList<Word> words = new ArrayList<Word>();

        // The intro row passes an empty text and no audio resource.
        words.add(new Word(R.string.nat_intro, ""));
        // Each rule row uses the next gr string as its second text and has no sound; the one to
        // three rows after it are examples that carry a raw audio clip.
        words.add(new Word(R.string.nat_gr1, getString(R.string.gr1)));
        words.add(new Word(R.string.nat_gr1_example, getString(R.string.audio_example), R.raw.egypt));
        words.add(new Word(R.string.nat_gr1_2_example, getString(R.string.audio_example), R.raw.arabs));
        words.add(new Word(R.string.nat_gr2, getString(R.string.gr2)));
        words.add(new Word(R.string.nat_gr2_example, getString(R.string.audio_example), R.raw.france));
        words.add(new Word(R.string.nat_gr2_2_example, getString(R.string.audio_example), R.raw.syria));
        words.add(new Word(R.string.nat_gr3, getString(R.string.gr3)));
        words.add(new Word(R.string.nat_gr3_example, getString(R.string.audio_example), R.raw.chile));
        words.add(new Word(R.string.nat_gr4, getString(R.string.gr4)));
        words.add(new Word(R.string.nat_gr4_example, getString(R.string.audio_example), R.raw.denmark));
        words.add(new Word(R.string.nat_gr5, getString(R.string.gr5)));
        words.add(new Word(R.string.nat_gr5_example, getString(R.string.audio_example), R.raw.england));
        // The rule rows for the feminine forms continue the gr numbering with gr6 and gr7.
        words.add(new Word(R.string.nat_female_gr5, getString(R.string.gr6)));
        words.add(new Word(R.string.nat_female_example, getString(R.string.audio_example), R.raw.rebeka_is_hungarian));
        words.add(new Word(R.string.nat_female_gr6, getString(R.string.gr7)));
        words.add(new Word(R.string.nat_female_gr6_example, getString(R.string.audio_example), R.raw.he_speaks_english));
        words.add(new Word(R.string.nat_female_gr6_2_example, getString(R.string.audio_example), R.raw.english_is_nice));

        WordAdapter itemsAdapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = (ListView) findViewById(R.id.listView);

        listView.setAdapter(itemsAdapter);
        listView.setOnItemClickListener(new NationalityItemClickListener(this, itemsAdapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen frees the player, so no example keeps sounding in the background.
        releasePlayer();
    }

    /**
     * A no-op when mediaPlayer is null, so onPause and the focus listener can both call it;
     * clearing the field after release stops later calls from touching a released player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
