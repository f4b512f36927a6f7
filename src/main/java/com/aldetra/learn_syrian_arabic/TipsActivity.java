/*
 * Shows a tips lesson as a list of five sections. Each section opens with a row labeled gr1 to gr5
 * and is followed by example rows with the audio_example label and a clip, except the last
 * section, which has none. onCreate loads the ad, gets the AudioManager, builds the list and
 * passes the activity and adapter to a TipsItemClickListener. The player field, focus listener and
 * releasePlayer control whichever player is stored.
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

import lesson.word.list.TipsItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class TipsActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Public and only cleared in this class, so whatever player is present was stored by code
     * holding this activity.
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
                        // A transient loss, even one that allows ducking, pauses the clip rather
                        // than lowering its volume.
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

        // Create the list of tips to pass to the WordAdapter
        final ArrayList<Word> tipsList = new ArrayList<>();

        // Section rows use the two-argument Word form with no clip; example rows add a raw
        // resource.
        tipsList.add(new Word(R.string.t_tip, getString(R.string.gr1)));
        tipsList.add(new Word(R.string.t_tip_example, getString(R.string.audio_example), R.raw.table_bag));
        tipsList.add(new Word(R.string.t_with_pronoun, getString(R.string.gr2)));
        tipsList.add(new Word(R.string.t_with_pronoun_example, getString(R.string.audio_example), R.raw.mytable_hisbag));
        // The gr3 section has three example rows, the most of any section here, and they share
        // strings and clips with the subject pronouns screen.
        tipsList.add(new Word(R.string.verb2be, getString(R.string.gr3)));
        tipsList.add(new Word(R.string.verb2be_example, getString(R.string.audio_example), R.raw.i_am_john));
        tipsList.add(new Word(R.string.verb2be_example2, getString(R.string.audio_example), R.raw.she_is_beautiful));
        tipsList.add(new Word(R.string.where_is_he, getString(R.string.audio_example), R.raw.where_is_he));
        tipsList.add(new Word(R.string.qto2_content, getString(R.string.gr4)));
        tipsList.add(new Word(R.string.qto2_example, getString(R.string.audio_example), R.raw.heart));
        // The gr5 row ends the list without an example.
        tipsList.add(new Word(R.string.th2z_content, getString(R.string.gr5)));

        // Create an instance of WordAdapter class and pass it 3 parameters:
        // the Activity's context, the list of Word objects to display and the category color
        WordAdapter tipAdapter = new WordAdapter(this, tipsList, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(tipAdapter);

        // Setup ClickListener for every list item
        listView.setOnItemClickListener(new TipsItemClickListener(this, tipAdapter));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Release the mediaPlayer resources
        releasePlayer();
    }

    /**
     * Called from onPause and on permanent focus loss; the null check makes whichever of these
     * comes second a no-op.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
