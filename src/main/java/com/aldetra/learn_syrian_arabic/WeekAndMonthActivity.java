package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import app.lessons.common.WeekAndMonthItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Screen listing days of the week and months, each with a raw clip. Clicks go to
 * WeekAndMonthItemClickListener, which receives this activity and the adapter.
 */
public class WeekAndMonthActivity extends AppCompatActivity {

    /**
     * mediaPlayer holds MediaPlayer object that should be released when the activity is paused
     */
    public MediaPlayer mediaPlayer;

    /**
     * Handles audio focus when playing a sound file
     */
    public AudioManager audioManager;

    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    public final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Focus events can come after the player has been released and nulled; in that case
            // they are ignored.
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Resume playback
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // Permanent loss both releases the player and abandons focus.
                    stopPlayer();
                } else if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                        || (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                    // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a short amount of time,
                    // and the AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that our app is allowed to continue playing sound
                    // but at a lower volume. In both cases, pause playback and go back to the start.
                    mediaPlayer.pause();
                    // The clip is rewound, so regaining focus plays it again from the start.
                    mediaPlayer.seekTo(0);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);

        // Create and setup AdMob banner view:
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        // Get the AudioManager used to handle audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create a list of words
        final ArrayList<Word> weekAndMonthList = new ArrayList<Word>();
        // Both section headers use the same quick_fact string as their second value and carry no
        // clip.
        weekAndMonthList.add(new Word(R.string.day_info, getString(R.string.quick_fact)));
        // Days are listed starting with Saturday, in the order written here.
        weekAndMonthList.add(new Word(R.string.saturday, "السبت", R.raw.saturday));
        weekAndMonthList.add(new Word(R.string.sunday, "الأحد", R.raw.sunday));
        weekAndMonthList.add(new Word(R.string.monday, "التنين", R.raw.monday));
        weekAndMonthList.add(new Word(R.string.tuesday, "التلاتا", R.raw.tuesday));
        weekAndMonthList.add(new Word(R.string.wednesday, "الأربعا", R.raw.wednesday));
        weekAndMonthList.add(new Word(R.string.thursday, "الخميس", R.raw.thursday));
        weekAndMonthList.add(new Word(R.string.friday, "الجمعة", R.raw.friday));
        weekAndMonthList.add(new Word(R.string.months_info, getString(R.string.quick_fact)));
        // Months run from January to December, each paired with its own clip.
        weekAndMonthList.add(new Word(R.string.january, "كانون التاني", R.raw.january));
        weekAndMonthList.add(new Word(R.string.february, "شباط", R.raw.february));
        weekAndMonthList.add(new Word(R.string.march, "آذار", R.raw.march));
        weekAndMonthList.add(new Word(R.string.april, "نيسان", R.raw.april));
        weekAndMonthList.add(new Word(R.string.may, "أيار", R.raw.may));
        weekAndMonthList.add(new Word(R.string.june, "حزيران", R.raw.june));
        weekAndMonthList.add(new Word(R.string.july, "تموز", R.raw.july));
        weekAndMonthList.add(new Word(R.string.august, "آب", R.raw.august));
        weekAndMonthList.add(new Word(R.string.september, "أيلول", R.raw.september));
        weekAndMonthList.add(new Word(R.string.october, "تشرين الأول", R.raw.october));
        weekAndMonthList.add(new Word(R.string.november, "تشرين التاني", R.raw.november));
        weekAndMonthList.add(new Word(R.string.december, "كانون الأول", R.raw.december));

        // Create an adapter that knows which data should be shown in the list
        WordAdapter weekAndMonthAdapter = new WordAdapter(this, weekAndMonthList, R.color.category_week_and_month);

        // Find the reference of {@listView} in the layout
        ListView listView = (ListView) findViewById(R.id.listView);

        // Connect the {@listView} to the {@weekAndMonthAdapter}
        listView.setAdapter(weekAndMonthAdapter);

        // Handle clicks on list items
        listView.setOnItemClickListener(new WeekAndMonthItemClickListener(this, weekAndMonthAdapter));
    }

    /**
     * Clean up the media player by releasing its resources.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause means no clip outlives the visible screen.
        stopPlayer();
    }

    /**
     * Only acts when a player exists; after it runs, mediaPlayer is null until a new one is
     * assigned.
     */
    public final void stopPlayer() {
        // Release the media player if it currently exists
        if (mediaPlayer != null) {
            mediaPlayer.release();

            // Set {@mediaPlayer} value to null
            mediaPlayer = null;

            // Abandon audio focus now that the player is released
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }

    }
}
