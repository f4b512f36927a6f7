/*
 * Shows a subject pronoun lesson in Syrian Arabic: eight pronoun rows with Arabic literals and
 * clips, then rows labeled gr1 to gr3 with example clips. onCreate loads the ad, gets the
 * AudioManager, builds the list and passes the activity and adapter to a
 * SubjectPronounsItemClickListener. The player field, focus listener and releasePlayer handle the
 * one stored player.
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

import lesson.word.list.SubjectPronounsItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class SubjectPronounsActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Only cleared here; any non-null value is set by code holding this activity.
     */
    public MediaPlayer mediaPlayer;

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (mediaPlayer == null) return;

                    // On regained focus the stored player is started again; after a transient loss
                    // it was rewound, so playback begins at 0 ms.
                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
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

        // Fetched before the list is built, so the AudioManager exists before any row can be
        // clicked.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final ArrayList<Word> pronouns = new ArrayList<>();
        // Pronoun rows use the three-argument form; the explanatory rows from gr1 onward use
        // getString text, and only some of them add a clip.
        pronouns.add(new Word(R.string.i, "أنا", R.raw.i));
        pronouns.add(new Word(R.string.you_male, "أنت", R.raw.you_male));
        pronouns.add(new Word(R.string.you_female, "أنتي", R.raw.you_female));
        pronouns.add(new Word(R.string.he, "هوي/هوة", R.raw.he));
        pronouns.add(new Word(R.string.she, "هية", R.raw.she));
        pronouns.add(new Word(R.string.we, "نحنا", R.raw.we));
        pronouns.add(new Word(R.string.you_plural, "أنتو", R.raw.you_plural));
        pronouns.add(new Word(R.string.they, "هنن", R.raw.they));
        pronouns.add(new Word(R.string.it_content, getString(R.string.gr1)));
        pronouns.add(new Word(R.string.s_pronouns_content, getString(R.string.gr2)));
        // These two example rows reuse the verb2be strings and clips that are also listed on the
        // tips screen, as does the where_is_he row.
        pronouns.add(new Word(R.string.verb2be_example, getString(R.string.audio_example), R.raw.i_am_john));
        pronouns.add(new Word(R.string.verb2be_example2, getString(R.string.audio_example), R.raw.she_is_beautiful));
        pronouns.add(new Word(R.string.s_pronouns_content2, getString(R.string.gr3)));
        pronouns.add(new Word(R.string.where_is_he, getString(R.string.audio_example), R.raw.where_is_he));

        // Create an instance of WordAdapter class and passing 3 parameters
        WordAdapter itenAdapter = new WordAdapter(this, pronouns, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(itenAdapter);

        // Setup ClickListener for every list item
        listView.setOnItemClickListener(new SubjectPronounsItemClickListener(this, itenAdapter));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the mediaPlayer
        releasePlayer();
    }

    /**
     * Releases and clears the player before abandoning focus, so a focus callback arriving after
     * this sees null and returns early.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
