/*
 * Robolectric tests that build the older list-based lesson screens and check what they show and
 * do. The first test walks WORD_SCREENS and compares each screen's word count, first-row text,
 * first-row colour and banner. It then checks a word row against a menu row, the writing table and
 * the about text. The second test drives VerbPastActivity's mediaPlayer and audio focus through
 * row taps, with every clip given a 500 ms length so the looper clock can reach a clip's end. The
 * third taps each GrammarMain row in order and reads the intent that the tap started.
 */
package com.aldetra.learn_syrian_arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /** Screen, rows, colour and the English text of its first row. */
    private static final Object[][] WORD_SCREENS = {
            {AlphabetActivity.class, 32, R.color.category_alphabet, R.string.alfhamza},
            {BodyPartsActivity.class, 28, R.color.category_body, R.string.head},
            {ColorsActivity.class, 9, R.color.category_colors, R.string.red},
            {CountriesActivity.class, 19, R.color.category_countries, R.string.countries_intro},
            {FamilyActivity.class, 12, R.color.category_family, R.string.dad},
            {FutureActivity.class, 10, R.color.category_grammar, R.string.verbs_intro},
            {GNumbersActivity.class, 8, R.color.category_grammar, R.string.num_gr1},
            {GrammarMain.class, 12, R.color.category_grammar, R.string.present_simple},
            {NationalityActivity.class, 18, R.color.category_grammar, R.string.nat_intro},
            {NumbersActivity.class, 59, R.color.category_numbers, R.string.zero},
            {ObjectPronounsActivity.class, 10, R.color.category_grammar,
                    R.string.padjective_content},
            {PastContinuousActivity.class, 10, R.color.category_grammar, R.string.verbs_intro},
            {PhrasesActivity.class, 27, R.color.category_phrases, R.string.hello},
            {PossessiveAdjectivesActivity.class, 15, R.color.category_grammar,
                    R.string.padjective_content},
            {PossessivePronounsActivity.class, 12, R.color.category_grammar, R.string.pp_content},
            {PresentContinuousActivity.class, 21, R.color.category_grammar, R.string.verbs_intro},
            {SubjectPronounsActivity.class, 14, R.color.category_grammar, R.string.i},
            {TipsActivity.class, 11, R.color.category_grammar, R.string.t_tip},
            {VerbPastActivity.class, 43, R.color.category_grammar, R.string.verbs_intro},
            {VerbPresentActivity.class, 25, R.color.category_grammar, R.string.verbs_intro},
            {WeekAndMonthActivity.class, 21, R.color.category_week_and_month, R.string.day_info},
    };

    /**
     * The unchecked warning comes from casting screen[0], an Object, to Class<? extends Activity>
     * for buildActivity.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void everyScreenOpensWithItsRowsAndBanner() {
        // Each entry is read by index: 0 the activity class, 1 the expected word count, 2 the
        // colour resource and 3 the string of the first row. The simple class name is the message
        // of every assertion, so a failure names its screen.
        for (Object[] screen : WORD_SCREENS) {
            Activity activity =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            String name = activity.getClass().getSimpleName();
            // AlphabetActivity keeps its list under alphabet_view instead of listView, and the
            // list is held as an AbsListView because only that common type is assumed.
            AbsListView list = activity.findViewById(
                    screen[0] == AlphabetActivity.class ? R.id.alphabet_view : R.id.listView);
            // A ListView's getCount includes its footer views, so they are subtracted; for
            // example, 59 words plus one footer would report 60 and be counted back to 59. Any
            // other AbsListView is given 0 footers.
            int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
            assertEquals(name, screen[1], list.getCount() - footers);
            // The row is built fresh from the adapter with no recycled view, so it reflects
            // position 0 of the data whatever is laid out on screen.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(name, activity.getString((Integer) screen[3]),
                    ((TextView) row.findViewById(R.id.english_word)).getText().toString());
            // The row background must be a ColorDrawable or the cast throws, and its colour is
            // compared with the resolved colour, not the resource id.
            assertEquals(name, activity.getColor((Integer) screen[2]),
                    ((ColorDrawable) row.getBackground()).getColor());
            assertTrue(name, activity.findViewById(R.id.adView) instanceof AdView);
        }

        // A word with a picture and a clip shows both; a menu row shows neither.
        Activity colors = Robolectric.buildActivity(ColorsActivity.class).setup().get();
        ListView colorList = colors.findViewById(R.id.listView);
        View red = colorList.getAdapter().getView(0, null, colorList);
        assertEquals("أحمر", ((TextView) red.findViewById(R.id.arabic_word)).getText().toString());
        assertEquals(View.VISIBLE, red.findViewById(R.id.image_view).getVisibility());
        assertEquals(View.VISIBLE, red.findViewById(R.id.play_arrow).getVisibility());
        Activity grammar = Robolectric.buildActivity(GrammarMain.class).setup().get();
        ListView grammarList = grammar.findViewById(R.id.listView);
        View present = grammarList.getAdapter().getView(0, null, grammarList);
        assertEquals(View.GONE, present.findViewById(R.id.image_view).getVisibility());
        assertEquals(View.GONE, present.findViewById(R.id.play_arrow).getVisibility());

        // The writing table: its two rows, then one per letter in isolated, initial, medial and
        // final columns.
        Activity writing = Robolectric.buildActivity(WritingActivity.class).setup().get();
        TableLayout table = writing.findViewById(R.id.table_layout);
        // 2 + 29 gives 31 children, so the first letter row sits at index 2 and index 3 is the
        // second letter.
        assertEquals(2 + 29, table.getChildCount());
        TableRow ba = (TableRow) table.getChildAt(3);
        String[] forms = {"ب", "بـ", "ـبـ", "ـب"};
        for (int i = 0; i < forms.length; i++) {
            // Each of the first four cells must be a TextView holding the form at the same index.
            assertEquals(forms[i], ((TextView) ba.getChildAt(i)).getText().toString());
        }
        assertTrue(writing.findViewById(R.id.adView) instanceof AdView);

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // android.R.id.content holds the inflated layout. Its first child is the layout root, and
        // that root's first child must be the description TextView, so reordering the about layout
        // breaks this lookup.
        ViewGroup content = about.findViewById(android.R.id.content);
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(about.getString(R.string.about_desc), text.getText().toString());
    }

    /**
     * Clicks a row without touching the screen: the view is built from the adapter, and the
     * position is passed both as position and as id, so a listener that reads the id gets the
     * position.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void tapPlaysOneClipAtATimeAndPauseReleasesIt() {
        // Every clip source gets a 500 ms length and no preparation delay, and the idleFor(500 ms)
        // below relies on that length to reach a clip's end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityController<VerbPastActivity> controller =
                Robolectric.buildActivity(VerbPastActivity.class).setup();
        VerbPastActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.listView);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // Row 0 is a header without a clip: nothing plays.
        tap(list, 0);
        // mediaPlayer is read straight from the activity and stays null when the tapped row has no
        // clip.
        assertNull(activity.mediaPlayer);

        tap(list, 3);
        MediaPlayer first = activity.mediaPlayer;
        assertNotNull(first);
        assertTrue(first.isPlaying());
        // The focus request carries the activity's own onAudioFocusChangeListener, which is the
        // same listener given up on pause below.
        assertSame(activity.onAudioFocusChangeListener,
                shadowOf(audio).getLastAudioFocusRequest().listener);

        // A second tap releases the first clip before the next one starts.
        tap(list, 4);
        // END is the shadow state after release(), so the first player was released, not only
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.mediaPlayer.isPlaying());

        // At its end the clip is released.
        MediaPlayer second = activity.mediaPlayer;
        // Running the main looper clock by the 500 ms clip length lets the completion callback
        // run, which releases the player and clears the field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());

        // Leaving the screen releases a clip that is still playing and gives up focus.
        tap(list, 5);
        MediaPlayer third = activity.mediaPlayer;
        // pause() must release the clip that is still playing and abandon focus with the same
        // listener.
        controller.pause();
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertSame(activity.onAudioFocusChangeListener,
                shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void grammarRowsOpenTheirLessons() {
        // The order must match GrammarMain's rows, with a tap on row i expected to start
        // lessons[i], so there are twelve lessons for twelve rows.
        Class<?>[] lessons = {VerbPresentActivity.class, PresentContinuousActivity.class,
                VerbPastActivity.class, PastContinuousActivity.class, FutureActivity.class,
                SubjectPronounsActivity.class, ObjectPronounsActivity.class,
                PossessiveAdjectivesActivity.class, PossessivePronounsActivity.class,
                NationalityActivity.class, GNumbersActivity.class, TipsActivity.class};
        GrammarMain activity = Robolectric.buildActivity(GrammarMain.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < lessons.length; i++) {
            tap(list, i);
            // getNextStartedActivity takes the oldest unread intent off the queue, so each pass
            // sees only its own tap's intent. A tap that starts nothing gives null and fails on
            // getComponent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(lessons[i].getName(), started.getComponent().getClassName());
        }
    }
}
