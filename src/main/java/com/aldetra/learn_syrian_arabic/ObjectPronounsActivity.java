/*
 * Shows an object-pronoun lesson as a list under a banner ad: an intro row, one row per pronoun
 * with its translated example, text and sound clip, and a closing grammar row. The rows go through
 * a WordAdapter in the grammar colour, and taps go to ObjectPronounsClickListener, which is given
 * this activity and the adapter. Playback state lives in the public mediaPlayer and audioManager
 * fields, shared with the focus listener and releaseMediaPlayer, and onPause releases any player.
 */
package com.aldetra.learn_syrian_arabic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.lessons.words.ObjectPronounsClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class ObjectPronounsActivity extends AppCompatActivity {

    public MediaPlayer mediaPlayer;

    public AudioManager audioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        ArrayList<Word> words = new ArrayList<>();

        // The first and last rows use the two-argument form with no sound clip, and the first
        // passes an empty text, so neither has an audio resource to play.
        words.add(new Word(R.string.padjective_content, ""));
        // me
        words.add(new Word(R.string.me_example, getString(R.string.me), R.raw.he_loves_me));
        // you
        words.add(new Word(R.string.you_example, getString(R.string.you_op_male), R.raw.i_love_u));
        // Male and female you share the same example label but differ in text and clip, so they
        // become two rows at positions 2 and 3.
        words.add(new Word(R.string.you_example, getString(R.string.you_op_female), R.raw.i_love_u_female));
        // him
        words.add(new Word(R.string.him_example, getString(R.string.him), R.raw.i_love_him));
        // her
        words.add(new Word(R.string.her_example, getString(R.string.her), R.raw.i_love_her));
        // us
        words.add(new Word(R.string.us_example, getString(R.string.us), R.raw.he_loves_us));
        // you(plural)
        words.add(new Word(R.string.you_plural_example, getString(R.string.you_op_plural), R.raw.i_love_u_plural));
        // them
        words.add(new Word(R.string.them_example, getString(R.string.them), R.raw.i_love_them));
        // The text slot here holds a string loaded from resources rather than a literal.
        words.add(new Word(R.string.it_op_content, getString(R.string.gr1)));


        WordAdapter adapter = new WordAdapter(this, words, R.color.category_grammar);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ObjectPronounsClickListener(this, adapter));
    }

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // Pausing and rewinding means a clip interrupted by a short focus loss starts
                    // over when focus comes back.
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // free the media player
                    releaseMediaPlayer();
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    // no more need for mediaplayer
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // media player holds resources, so when we don't use it we release it.
            mediaPlayer.release();
            // Nulling after release keeps later calls from onPause or a focus loss from touching
            // the freed player.
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
