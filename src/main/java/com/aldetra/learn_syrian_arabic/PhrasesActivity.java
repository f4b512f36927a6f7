/*
 * Shows a list of Syrian Arabic phrases with a banner ad, each row pairing an English string
 * resource with an Arabic literal and a raw audio clip. onCreate loads the ad, fetches the
 * AudioManager, builds the list and hands both this activity and the adapter to a
 * PhrasesItemClickListener. The public player and audio manager fields, the focus listener and
 * releasePlayer hold the shared audio state. Focus changes start, rewind or free the stored
 * player, and onPause frees it when the screen is left.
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

import lesson.word.list.PhrasesItemClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

// Displays a list of phrases
public class PhrasesActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Public, so code holding this activity, such as the listener given this, can store a player
     * here. Within this class it is only ever set to null, and every method here treats null as no
     * player.
     */
    public MediaPlayer mediaPlayer;

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Returns early when no player is stored, for instance after releasePlayer
                    // ran, so no branch calls into a null player.
                    if (mediaPlayer == null) return;

                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mediaPlayer.pause();
                        // Rewinding means a later AUDIOFOCUS_GAIN replays the clip from its start:
                        // a 3000 ms clip paused at 1500 ms is moved to 0 ms, so start() plays all
                        // 3000 ms again.
                        mediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // A permanent loss goes through the same release path as onPause, which
                        // also abandons focus.
                        releasePlayer();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_list_view);

        // The words_list_view layout must hold views with ids adView and listView, or findViewById
        // returns null and the next call on it throws.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create the list of phrases to pass to the WordAdapter
        final ArrayList<Word> syrianPhrases = new ArrayList<>();
        // The three-argument Word form adds a raw audio resource to the English string resource
        // and the Arabic text; entries reach the adapter in the order they are added.
        syrianPhrases.add(new Word(R.string.hello, "مرحبا", R.raw.hello));
        syrianPhrases.add(new Word(R.string.how_r_u, "كيفك؟", R.raw.how_are_you));
        syrianPhrases.add(new Word(R.string.good, "تمام", R.raw.good));
        syrianPhrases.add(new Word(R.string.happy, "مبسوط", R.raw.happy));
        syrianPhrases.add(new Word(R.string.what_is_ur_name, "شو اسمك؟", R.raw.whatsyourname));
        syrianPhrases.add(new Word(R.string.my_name_is, "اسمي ...", R.raw.myname));
        syrianPhrases.add(new Word(R.string.where_r_u_going, "وين رايح؟", R.raw.whereareyougoing));
        syrianPhrases.add(new Word(R.string.im_going, "رايح عـ ...", R.raw.goingto));
        syrianPhrases.add(new Word(R.string.r_u_coming, "جاية؟", R.raw.coming));
        syrianPhrases.add(new Word(R.string.yes, "أي جاية", R.raw.yescoming));
        syrianPhrases.add(new Word(R.string.no, "لا مو جاية", R.raw.nocoming));
        syrianPhrases.add(new Word(R.string.idk, "ما بعرف", R.raw.dunno));
        syrianPhrases.add(new Word(R.string.lets_go, "يلا نروح", R.raw.letsgo));
        syrianPhrases.add(new Word(R.string.come_here, "تعا لهون", R.raw.comehere));
        syrianPhrases.add(new Word(R.string.thirsty, "(أنا) عطشان", R.raw.thirsty));
        syrianPhrases.add(new Word(R.string.hungry, "(هوي) جوعان", R.raw.hungry));
        syrianPhrases.add(new Word(R.string.tired, "(أنا) تعبان", R.raw.tired));
        syrianPhrases.add(new Word(R.string.sick, "(هيي) مرضانة", R.raw.sick));
        syrianPhrases.add(new Word(R.string.lost, "(أنا) ضايع", R.raw.lost));
        syrianPhrases.add(new Word(R.string.sleepy, "(أنا) نعسان", R.raw.sleepy));
        syrianPhrases.add(new Word(R.string.pain, "(أنا) موجوع", R.raw.pain));
        syrianPhrases.add(new Word(R.string.do_u_have_a_charger, "عفوا معك شاحن موبايل؟",
                R.raw.mobile_charger));
        syrianPhrases.add(new Word(R.string.sorry, "(أنا) آسف ما معي", R.raw.sorry));
        syrianPhrases.add(new Word(R.string.do_u_speak_English, "بتحكي انكليزي؟",
                R.raw.speak_english));
        syrianPhrases.add(new Word(R.string.thank_u, "شكرا كتير", R.raw.thank_u));
        syrianPhrases.add(new Word(R.string.u_r_welcome, "عفوا - اهلا و سهلا - ولو اهلا",
                R.raw.u_r_welcome));
        syrianPhrases.add(new Word(R.string.how_much_money, "قدي حقا؟", R.raw.cost));

        // Create an instance of WordAdapter class and passing 3 parameters:
        // the Activity's context, the list of Word objects to display and the category color
        WordAdapter phraseAdapter = new WordAdapter(
                this, syrianPhrases, R.color.category_phrases);

        ListView phraseListView = findViewById(R.id.listView);
        phraseListView.setAdapter(phraseAdapter);

        // Setup ClickListener for every list item
        phraseListView.setOnItemClickListener(new PhrasesItemClickListener(this, phraseAdapter));

    }

    @Override
    public void onPause() {
        // Releasing here stops audio as soon as the activity leaves the foreground, not only when
        // it is destroyed.
        super.onPause();
        // Release the mediaPlayer
        releasePlayer();
    }

    /**
     * Frees and clears the stored player, then abandons focus for audioFocusListener; audioManager
     * is already set, because onCreate runs before any pause. With no stored player it does
     * nothing, so being reached from both onPause and a focus loss releases at most once.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
