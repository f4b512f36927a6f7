/*
 * Shows a scrolling list of number words under a banner ad, each row pairing a label string with
 * its Arabic text, an image and a sound clip. onCreate builds the list in display order, wraps it
 * in a WordAdapter with the numbers colour, and hands this activity and the adapter to
 * NumbersClickListener for taps. The public mediaPlayer and audioManager fields are shared state:
 * the focus listener and releaseMediaPlayer act on whatever player is stored there. onPause tears
 * that player down, so no clip keeps playing after the screen leaves the foreground.
 */
package com.aldetra.learn_syrian_arabic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.lessons.words.NumbersClickListener;
import lesson.word.list.Word;
import lesson.word.list.WordAdapter;

import java.util.ArrayList;

public class NumbersActivity extends AppCompatActivity {

    /**
     * Only ever cleared to null in this class; the focus listener and releaseMediaPlayer both
     * treat null as nothing playing and do nothing.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Assigned in onCreate and read by releaseMediaPlayer to give up audio focus, so it must be
     * set before any player can be released.
     */
    public AudioManager audioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, since the findViewById calls below look up views
        // inside it and would get null otherwise.
        setContentView(R.layout.words_list_view);


        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loading the banner does not hold up building
        // the list below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Fetched here rather than at release time so releaseMediaPlayer can abandon focus without
        // looking the service up again.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        // create the list of words
        ArrayList<Word> words = new ArrayList<Word>();
        // Each entry takes a label string id, the Arabic text, an image and a raw audio clip; list
        // order is the on-screen order, so a row's position maps straight to its entry.
        words.add(new Word( R.string.zero ,"صفر", R.drawable.zero, R.raw.zero));
        words.add(new Word( R.string.one, "واحد", R.drawable.one, R.raw.one));
        words.add(new Word( R.string.two, "تنين", R.drawable.two, R.raw.two));
        words.add(new Word( R.string.three, "تلاتة", R.drawable.three, R.raw.three));
        words.add(new Word( R.string.four, "أربعة", R.drawable.four, R.raw.four));
        words.add(new Word( R.string.five, "خمسة", R.drawable.five, R.raw.five));
        words.add(new Word( R.string.six, "ستة", R.drawable.six, R.raw.six));
        words.add(new Word( R.string.seven, "سبعة", R.drawable.seven, R.raw.seven));
        words.add(new Word( R.string.eight, "تمانة", R.drawable.eight, R.raw.eight));
        words.add(new Word( R.string.nine, "تسعة", R.drawable.nine, R.raw.nine));
        words.add(new Word( R.string.ten, "عشرة", R.drawable.ten, R.raw.ten));
        words.add(new Word( R.string.eleven, "احدعش/ايدعش", R.drawable.eleven, R.raw.eleven));
        words.add(new Word( R.string.twelve, "طنعش", R.drawable.twelve, R.raw.twelve));
        words.add(new Word( R.string.thirteen, "تلتطعش", R.drawable.thirteen, R.raw.thirteen));
        words.add(new Word( R.string.fourteen, "أربطعش/أربعطش", R.drawable.fourteen, R.raw.fourteen));
        words.add(new Word( R.string.fifteen, "خمسطعش", R.drawable.fifteen, R.raw.fifteen));
        words.add(new Word( R.string.sixteen, "ستطعش", R.drawable.sixteen, R.raw.sixteen));
        words.add(new Word( R.string.seventeen, "سبطعش/سبعطعش", R.drawable.seventeen, R.raw.seventeen));
        words.add(new Word( R.string.eighteen, "تمنطعش", R.drawable.eighteen, R.raw.eighteen));
        words.add(new Word( R.string.nineteen, "تسطعش/تسعطعش", R.drawable.nineteen, R.raw.nineteen));
        words.add(new Word( R.string.twenty, "عشرين", R.drawable.twenty, R.raw.twenty));
        words.add(new Word( R.string.twenty_one, "واحد و عشرين", R.drawable.twenty_one, R.raw.twenty_one));
        words.add(new Word( R.string.twenty_two, "تنين و عشرين", R.drawable.twenty_two, R.raw.twenty_two));
        words.add(new Word( R.string.twenty_three, "تلاتة و عشرين", R.drawable.twenty_three, R.raw.twenty_three));
        words.add(new Word( R.string.twenty_four, "أربعة و عشرين", R.drawable.twenty_four, R.raw.twenty_four));
        words.add(new Word( R.string.twenty_five, "خمسة و عشرين", R.drawable.twenty_five, R.raw.twenty_five));
        words.add(new Word( R.string.twenty_six, "ستة و عشرين", R.drawable.twenty_six, R.raw.twenty_six));
        words.add(new Word( R.string.twenty_seven, "سبعة و عشرين", R.drawable.twenty_seven, R.raw.twenty_seven));
        words.add(new Word( R.string.twenty_eight, "تمانة و عشرين", R.drawable.twenty_eight, R.raw.twenty_eight));
        words.add(new Word( R.string.twenty_nine, "تسعة و عشرين", R.drawable.twenty_nine, R.raw.twenty_nine));


        // From thirty on the list steps by tens, then hundreds, thousands and single large values,
        // so a position no longer equals the number shown: position 30 holds thirty, position 31
        // holds forty.
        words.add(new Word( R.string.thirty, "تلاتين", R.drawable.thirty, R.raw.thirty));
        words.add(new Word( R.string.forty, "أربعين", R.drawable.forty, R.raw.forty));
        words.add(new Word( R.string.fifty, "خمسين", R.drawable.fifty, R.raw.fifty));
        words.add(new Word( R.string.sixty, "ستين", R.drawable.sixty, R.raw.sixty));
        words.add(new Word( R.string.seventy, "سبعين", R.drawable.seventy, R.raw.seventy));
        words.add(new Word( R.string.eighty, "تمانين", R.drawable.eighty, R.raw.eighty));
        words.add(new Word( R.string.ninety, "تسعين", R.drawable.ninty, R.raw.ninty));

        words.add(new Word( R.string.hundred, "مية", R.drawable.hundred, R.raw.hundred));
        words.add(new Word( R.string.two_hundred, "ميتين", R.drawable.two_hundred, R.raw.two_hundred));
        words.add(new Word( R.string.three_hundred, "تلاتمية", R.drawable.three_hundred, R.raw.three_hundred));
        words.add(new Word( R.string.four_hundred, " أربعمية", R.drawable.four_hundred, R.raw.four_hundred));
        words.add(new Word( R.string.five_hundred, " خمسمية", R.drawable.five_hundred, R.raw.five_hundred));
        words.add(new Word( R.string.six_hundred, " ستمية", R.drawable.six_hundred, R.raw.six_hundred));
        words.add(new Word( R.string.seven_hundred, " سبعمية", R.drawable.seven_hundred, R.raw.seven_hundred));
        words.add(new Word( R.string.eight_hundred, " تمانمية", R.drawable.eight_hundred, R.raw.eight_hundred));
        words.add(new Word( R.string.nine_hundred, " تسعمية", R.drawable.nine_hundred, R.raw.nine_hundred));

        words.add(new Word( R.string.thousand, "ألف", R.drawable.thousend, R.raw.thousend));
        words.add(new Word( R.string.two_thousand, "ألفين", R.drawable.two_thousend, R.raw.two_thousend));
        words.add(new Word( R.string.three_thousand, "تلتالاف", R.drawable.three_thousend, R.raw.three_thousend));
        words.add(new Word( R.string.four_thousand, "أربعتالاف", R.drawable.four_thousend, R.raw.four_thousend));
        words.add(new Word( R.string.five_thousand, "خمستالاف", R.drawable.five_thousend, R.raw.five_thousend));
        words.add(new Word( R.string.six_thousand, "ستالاف", R.drawable.six_thousend, R.raw.six_thousend));
        words.add(new Word( R.string.seven_thousand, "سبعتالاف", R.drawable.seven_thousend, R.raw.seven_thousend));
        words.add(new Word( R.string.eight_thousand, "تمنتالاف", R.drawable.eight_thousend, R.raw.eight_thousend));
        words.add(new Word( R.string.nine_thousand, "تسعتالاف", R.drawable.nine_thousend, R.raw.nine_thousend));

        words.add(new Word( R.string.ten_thousand, "عشرتالاف", R.drawable.ten_thousend, R.raw.ten_thousend));
        words.add(new Word( R.string.hundred_thousand, "مية ألف", R.drawable.hundred_thousend, R.raw.hundred_thousend));
        words.add(new Word( R.string.million, " مليون", R.drawable.million, R.raw.million));
        words.add(new Word( R.string.billion, " مليار", R.drawable.billion, R.raw.billion));

        // create WordAdapter for words
        WordAdapter adapter = new WordAdapter(this, words, R.color.category_numbers);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // The listener gets both this activity, whose public player fields it can reach, and the
        // adapter that holds the rows.
        listView.setOnItemClickListener(new NumbersClickListener(this, adapter));
    }

    /**
     * Reacts to audio focus changes for the current clip; the outer null check makes callbacks
     * that arrive after a release do nothing.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (mediaPlayer != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // On a transient loss the clip is paused and rewound, so when focus returns
                    // and start() runs it replays from the beginning rather than mid-word.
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
        // Releasing here stops audio when the user leaves the screen; afterwards the field stays
        // null until a new player is stored in it.
        super.onPause();
        releaseMediaPlayer();
    }

    // no more need for mediaplayer
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // media player holds resources, so when we don't use it we release it.
            mediaPlayer.release();
            // Clearing the field after release makes repeated calls, such as onPause after a focus
            // loss, skip this block instead of touching a freed player.
            mediaPlayer = null;
            // Focus is abandoned only when a player existed, passing the same final listener
            // object the audio manager uses to match an earlier focus request.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
