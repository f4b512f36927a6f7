package com.aldetra.learn_syrian_arabic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.lessons.common.VerbPastItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Screen listing past-tense conjugation rules with example rows. Rows that carry a raw clip are
 * played through VerbPastItemClickListener, which is handed this activity and the adapter.
 * stopPlayer() is the one place here that releases the player and gives up audio focus.
 */
public class VerbPastActivity extends AppCompatActivity {

    // mediaPlayer holds MediaPlayer object that should be released when the activity is paused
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
            // Focus changes can still arrive after stopPlayer() has set the player to null, so any
            // change at that point does nothing.
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Resume playback
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // A permanent loss releases the player and abandons focus. A later
                    // AUDIOFOCUS_GAIN then finds mediaPlayer null and is ignored.
                    stopPlayer();
                } else if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                        || (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                    // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a short amount of time,
                    // and the AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that our app is allowed to continue playing sound
                    // but at a lower volume. In both cases, pause playback and go back to the start.
                    mediaPlayer.pause();
                    // Rewinding means a later AUDIOFOCUS_GAIN restarts the clip from the beginning
                    // rather than in the middle of a word.
                    mediaPlayer.seekTo(0);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.words_list_view);

        // Create and setup AdMob banner view:
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        // Get the AudioManager used to handle audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create a list of grammar entries that describe past tense conjugation of verbs
        final ArrayList<Word> grammarInfo = new ArrayList<Word>();
        // List order is display order. Two-argument rows are headers or explanations with no clip.
        // Three-argument rows are examples with a raw clip.
        grammarInfo.add(new Word(R.string.verbs_intro, ""));
        // The explanation text is resolved with getString once, when the list is built.
        grammarInfo.add(new Word(R.string.past_verbs_gr1, getString(R.string.gr1)));
        grammarInfo.add(new Word(R.string.present_tense_example, ""));
        // The "I" and "you (male)" rows share one spelling and the same clip i_you_drank, so both
        // play identical audio. The loved, lived and washed groups below follow the same pattern.
        grammarInfo.add(new Word(R.string.i_drank, "شربت", R.raw.i_you_drank));
        grammarInfo.add(new Word(R.string.you_drank_male, "شربت", R.raw.i_you_drank));
        grammarInfo.add(new Word(R.string.you_drank_female, "شربتي", R.raw.you_drank_female));
        grammarInfo.add(new Word(R.string.he_drank, "شرب", R.raw.he_drank));
        grammarInfo.add(new Word(R.string.she_drank, "شربت", R.raw.she_drank));
        grammarInfo.add(new Word(R.string.we_drank, "شربنا", R.raw.we_drank));
        grammarInfo.add(new Word(R.string.you_drank_plural, "شربتو(ا)", R.raw.you_drank_plural));
        grammarInfo.add(new Word(R.string.they_drank, "شربو(ا)", R.raw.they_drank));
        grammarInfo.add(new Word(R.string.past_verbs_gr2, getString(R.string.gr2)));
        grammarInfo.add(new Word(R.string.past_verbs_gr2_example, ""));
        grammarInfo.add(new Word(R.string.i_loved, "حبيت", R.raw.i_you_loved));
        grammarInfo.add(new Word(R.string.you_loved_male, "حبيت", R.raw.i_you_loved));
        grammarInfo.add(new Word(R.string.you_loved_female, "حبيتي", R.raw.you_loved_female));
        grammarInfo.add(new Word(R.string.he_loved, "حب", R.raw.he_loved));
        grammarInfo.add(new Word(R.string.she_loved, "حبت", R.raw.she_loved));
        grammarInfo.add(new Word(R.string.we_loved, "حبينا", R.raw.we_loved));
        grammarInfo.add(new Word(R.string.you_loved_plural, "حبيتو(ا)", R.raw.you_loved_plural));
        grammarInfo.add(new Word(R.string.they_loved, "حبو(ا)", R.raw.they_loved));
        grammarInfo.add(new Word(R.string.past_verbs_gr3, getString(R.string.gr3)));
        grammarInfo.add(new Word(R.string.past_verbs_gr3_example, ""));
        grammarInfo.add(new Word(R.string.i_lived, "عشت", R.raw.i_you_lived));
        grammarInfo.add(new Word(R.string.you_lived_male, "عشت", R.raw.i_you_lived));
        grammarInfo.add(new Word(R.string.you_lived_female, "عشتي", R.raw.you_lived_female));
        grammarInfo.add(new Word(R.string.he_lived, "عاش", R.raw.he_lived));
        grammarInfo.add(new Word(R.string.she_lived, "عاشت", R.raw.she_lived));
        grammarInfo.add(new Word(R.string.we_lived, "عشنا", R.raw.we_lived));
        grammarInfo.add(new Word(R.string.you_lived_plural, "عشتو(ا)", R.raw.you_lived_plural));
        grammarInfo.add(new Word(R.string.they_lived, "عاشو(ا)", R.raw.they_lived));
        grammarInfo.add(new Word(R.string.vowel_letters_past_end, getString(R.string.gr4)));
        grammarInfo.add(new Word(R.string.past_verbs_gr4_example, ""));
        grammarInfo.add(new Word(R.string.i_washed, "جليت", R.raw.i_you_washed));
        grammarInfo.add(new Word(R.string.you_washed_male, "جليت", R.raw.i_you_washed));
        grammarInfo.add(new Word(R.string.you_washed_female, "جليتي", R.raw.you_washed_female));
        grammarInfo.add(new Word(R.string.he_washed, "جلى", R.raw.he_washed));
        grammarInfo.add(new Word(R.string.she_washed, "جلت", R.raw.she_washed));
        grammarInfo.add(new Word(R.string.we_washed, "جلينا", R.raw.we_washed));
        grammarInfo.add(new Word(R.string.you_washed_plural, "جليتو(ا)", R.raw.you_washed_plural));
        grammarInfo.add(new Word(R.string.they_washed, "جلو(ا)", R.raw.they_washed));
        grammarInfo.add(new Word(R.string.disclaimer, ""));
        grammarInfo.add(new Word(R.string.alif_rule, getString(R.string.gr5)));

        // Create an adapter that knows which data should be shown in the list
        WordAdapter grammarAdapter = new WordAdapter(this, grammarInfo, R.color.category_grammar);

        // Find the reference of {@listView} in the layout
        ListView listView = (ListView) findViewById(R.id.listView);

        // The inflated layout is used only to pull out the link TextView, which becomes the list
        // footer.
        View footerView = getLayoutInflater().inflate(R.layout.activity_verbs, null, false);

        // Create a footer view with the clickable link
        TextView webLinkTextView = footerView.findViewById(R.id.link_text_view);
        webLinkTextView.setBackgroundResource(R.color.category_grammar);
        // Passing false for isSelectable keeps the footer out of item clicks, so the item click
        // listener never gets a tap on it. The 0 is the data getItemAtPosition returns for that
        // position.
        listView.addFooterView(webLinkTextView, 0, false);
        // Without LinkMovementMethod the links in this text would show but not respond to taps.
        webLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Connect the {@listView} to the {@grammarAdapter}
        listView.setAdapter(grammarAdapter);

        // Handle clicks on list items
        listView.setOnItemClickListener(new VerbPastItemClickListener(this, grammarAdapter));

    }

    /**
     * Clean up the media player by releasing its resources.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Any clip is released on pause, so no sound continues while the screen is not in front
        // and each return starts with no player.
        stopPlayer();
    }

    /**
     * A second call does nothing, because the first one leaves mediaPlayer null.
     */
    public final void stopPlayer() {
        // Release the media player if it currently exists
        if (mediaPlayer != null) {
            // The player is released before the field is cleared. After release the object must
            // not be started again.
            mediaPlayer.release();

            // Set {@mediaPlayer} value to null
            mediaPlayer = null;

            // Abandon audio focus now that the player is released
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

}
