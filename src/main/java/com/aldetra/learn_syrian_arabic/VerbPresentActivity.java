package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.lessons.common.VerbPresentItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Screen listing present-tense conjugation rules with example rows. Clicks go to
 * VerbPresentItemClickListener, which receives this activity and the adapter. stopPlayer()
 * releases the player and abandons focus.
 */
public class VerbPresentActivity extends AppCompatActivity {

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
            // The null check turns focus changes that arrive after the player was released into
            // no-ops.
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Resume playback
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // After a permanent loss the player is gone, so a later gain has nothing to
                    // resume.
                    stopPlayer();
                } else if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                        || (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                    // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a short amount of time,
                    // and the AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that our app is allowed to continue playing sound
                    // but at a lower volume. In both cases, pause playback and go back to the start.
                    mediaPlayer.pause();
                    // Seeking to 0 makes a later focus gain replay the clip from its start.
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
        final ArrayList<Word> grammarInfo = new ArrayList<Word>();
        // Rows built with "" as the second argument have no Arabic text and no clip. They appear
        // as explanations in list order.
        grammarInfo.add(new Word(R.string.verbs_intro, ""));
        grammarInfo.add(new Word(R.string.forming_present_verbs_gr, getString(R.string.gr1)));
        grammarInfo.add(new Word(R.string.present_tense_example, ""));
        grammarInfo.add(new Word(R.string.i_drink, "بشرب", R.raw.i_drink));
        // The "you (male)" and "she" rows share the spelling and the clip you_drink_male_she, so
        // both play the same audio.
        grammarInfo.add(new Word(R.string.you_drink_male, "بتشرب", R.raw.you_drink_male_she));
        grammarInfo.add(new Word(R.string.you_drink_female, "بتشربي", R.raw.you_drink_female));
        grammarInfo.add(new Word(R.string.he_drink, "بيشرب", R.raw.he_drinks));
        grammarInfo.add(new Word(R.string.she_drink, "بتشرب", R.raw.you_drink_male_she));
        grammarInfo.add(new Word(R.string.we_drink, "منشرب", R.raw.we_drink));
        grammarInfo.add(new Word(R.string.you_drink_plural, "بتشربو(ا)", R.raw.you_drink_plural));
        grammarInfo.add(new Word(R.string.they_drink, "بيشربو(ا)", R.raw.they_drink));
        grammarInfo.add(new Word(R.string.second_verbs_gr, getString(R.string.gr2)));
        grammarInfo.add(new Word(R.string.second_verbs_explained, ""));
        grammarInfo.add(new Word(R.string.second_present_tense_example, ""));
        grammarInfo.add(new Word(R.string.i_like_eating, "بحب أكل", R.raw.i_like_eating));
        // The same shared clip applies to the "you (male)" and "she" rows of the like-eating
        // group.
        grammarInfo.add(new Word(R.string.you_like_eating_male, "بتحب تاكل", R.raw.you_like_eating_male_she));
        grammarInfo.add(new Word(R.string.you_like_eating_female, "بتحبي تاكلي", R.raw.you_like_eating_female));
        grammarInfo.add(new Word(R.string.he_like_eating, "بيحب ياكل", R.raw.he_likes_eating));
        grammarInfo.add(new Word(R.string.she_like_eating, "بتحب تاكل", R.raw.you_like_eating_male_she));
        grammarInfo.add(new Word(R.string.we_like_eating, "منحب ناكل", R.raw.we_like_eating));
        grammarInfo.add(new Word(R.string.you_like_eating_plural, "بتحبو(ا) تاكلو(ا)", R.raw.you_like_eating_plural));
        grammarInfo.add(new Word(R.string.they_like_eating, "بيحبو(ا) ياكلو(ا)", R.raw.they_like_eating));
        grammarInfo.add(new Word(R.string.vowel_letters_present, getString(R.string.gr3)));
        grammarInfo.add(new Word(R.string.disclaimer, ""));
        grammarInfo.add(new Word(R.string.alif_rule, getString(R.string.gr4)));

        // Create an adapter that knows which data should be shown in the list
        WordAdapter grammarAdapter = new WordAdapter(this, grammarInfo, R.color.category_grammar);

        // Find the reference of {@listView} in the layout
        ListView listView = (ListView) findViewById(R.id.listView);

        View footerView = getLayoutInflater().inflate(R.layout.activity_verbs, null, false);

        // Create a footer view with the clickable link
        TextView webLinkTextView = footerView.findViewById(R.id.link_text_view);
        webLinkTextView.setBackgroundResource(R.color.category_grammar);
        // With isSelectable false the footer is left out of item clicks, and the link inside it
        // handles its own taps.
        listView.addFooterView(webLinkTextView, 0, false);
        // LinkMovementMethod is what makes the link text react to taps.
        webLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Connect the {@listView} to the {@grammarAdapter}
        listView.setAdapter(grammarAdapter);

        // Handle clicks on list items
        listView.setOnItemClickListener(new VerbPresentItemClickListener(this, grammarAdapter));
    }

    /**
     * Clean up the media player by releasing its resources.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the current clip and focus, so playback stops whenever the screen
        // leaves the foreground.
        stopPlayer();
    }

    /**
     * Releases the player once and clears the field; repeated calls do nothing.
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
