/*
 * Shows a lesson on Syrian Arabic possessive pronouns: an intro row, eight pronoun rows each with
 * an Arabic literal and a clip, then three explanatory rows without audio. onCreate loads the ad,
 * gets the AudioManager, builds the list and hands the activity and adapter to a
 * PossessivePronounsItemClickListener. The single player field, the focus listener and
 * releasePlayer manage at most one stored clip at a time.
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

import lesson.word.list.PossessivePronounsItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class PossessivePronounsActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Holds at most one player; this class only sets it to null, and any other value comes from
     * code that holds this activity.
     */
    public MediaPlayer mediaPlayer;

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (mediaPlayer == null) return;

                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // Pausing and then rewinding to 0 means that regaining focus restarts the
                        // clip from the beginning rather than from the paused point.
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

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        final ArrayList<Word> pPronouns = new ArrayList<>();
        pPronouns.add(new Word(R.string.pp_content, ""));
        pPronouns.add(new Word(R.string.mine, "إلي", R.raw.mine));
        // Same Arabic text as the next row but a different clip, yours_male here and yours_female
        // below, so the two rows differ only in audio and English string.
        pPronouns.add(new Word(R.string.yours, "إلك", R.raw.yours_male));
        pPronouns.add(new Word(R.string.yours_female, "إلك", R.raw.yours_female));
        pPronouns.add(new Word(R.string.his, "إلو", R.raw.his));
        pPronouns.add(new Word(R.string.hers, "إلا", R.raw.hers));
        pPronouns.add(new Word(R.string.ours, "إلنا", R.raw.ours));
        pPronouns.add(new Word(R.string.yours_plural, "إلكن", R.raw.yours_plural));
        pPronouns.add(new Word(R.string.theirs, "إلن", R.raw.theirs));
        // Rows from here on have no raw resource and carry the gr1, gr2 or examples text through
        // getString.
        pPronouns.add(new Word(R.string.its_pp_content, getString(R.string.gr1)));
        pPronouns.add(new Word(R.string.l_mine_content, getString(R.string.gr2)));
        pPronouns.add(new Word(R.string.l_mine_examples, getString(R.string.examples)));

        // Create an instance of WordAdapter class and passing 3 parameters
        WordAdapter itemAdapter = new WordAdapter(this, pPronouns, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(itemAdapter);

        // Setup ClickListener for every list item
        listView.setOnItemClickListener(new PossessivePronounsItemClickListener(this, itemAdapter));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the mediaPlayer
        releasePlayer();
    }

    /**
     * With no stored player this does nothing; otherwise it releases, clears, then abandons focus,
     * so focus is only given up along with a live player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
