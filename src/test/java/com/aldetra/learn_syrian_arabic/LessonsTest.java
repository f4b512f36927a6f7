/*
 * Starts MainActivity in Robolectric and checks the lesson screens. It covers the clip a word row
 * plays and how audio focus, the clip's end and leaving a list release it. It also covers copying
 * a row, the category name clip, the offline dialog, that every menu leads to non-empty lists, the
 * writing table and playback speed. Rows are tapped by position and left with back, and the main
 * looper is idled after each step so fragment changes and posted work are done before the asserts.
 */
package com.aldetra.learn_syrian_arabic;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lessons.LessonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.lessons.AnimalsFragment;
import app.lessons.CategoriesFragment;
import app.lessons.CategoryClickListener;

/** Lesson audio, the lists the menus open and the no-connection dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Row positions: WRITING, ANIMALS and GRAMMAR are rows of the home list, and TIPS is a row of
     * the grammar list.
     */
    private static final int WRITING = 1, ANIMALS = 11, GRAMMAR = 13, TIPS = 5;
    /**
     * Holds every player made during a test, filled by the create listener, so players that
     * LessonUtils.mediaPlayer does not keep can still be counted.
     */
    private final List<MediaPlayer> created = new ArrayList<>();

    /** Records the speed a clip is set to play at, which Robolectric's player leaves out. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Starts at normal speed, so a clip that is never given a speed reads as 1.
         */
        float speed = 1f;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    @Before
    public void setUp() {
        // Marks the what's-new dialog as seen, so it does not open on start.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("version52", true).commit();
        // Every clip lasts 500 ms, so idling that long plays a clip to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        // The field is static; a player left over from an earlier test would otherwise be released
        // by this test's first tap.
        LessonUtils.mediaPlayer = null;
    }

    @After
    public void finishClips() {
        // Runs the clock past every 500 ms clip, so players still going when a test ends reach
        // their completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment current(MainActivity activity) {
        // Idled first so any pending fragment transaction has been committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) activity.getFragmentManager().findFragmentById(R.id.replaceable);
    }

    private static ListView list(MainActivity activity) {
        return current(activity).getView().findViewById(R.id.listView);
    }

    private static void tap(MainActivity activity, int position) {
        shadowOf(list(activity)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowAudioManager audio(MainActivity activity) {
        return shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
    }

    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    private static MainActivity startOnAnimals() {
        MainActivity activity = start();
        tap(activity, ANIMALS);
        return activity;
    }

    @Test
    public void tapPlaysTheRowsClipAndASecondTapReleasesTheFirst() {
        MainActivity activity = startOnAnimals();
        tap(activity, 0);
        MediaPlayer first = LessonUtils.mediaPlayer;
        assertEquals(R.raw.doggy, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, state(first));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio(activity).getLastAudioFocusRequest().durationHint);
        // A second tap releases the first player, which Robolectric reports as END, before the new
        // clip starts.
        tap(activity, 1);
        assertEquals(State.END, state(first));
        assertEquals(R.raw.cat, shadowOf(LessonUtils.mediaPlayer).getSourceResId());
        assertEquals(State.STARTED, state(LessonUtils.mediaPlayer));
    }

    @Test
    public void focusLossPausesAndRewindsOrReleases() {
        MainActivity activity = startOnAnimals();
        tap(activity, 0);
        MediaPlayer player = LessonUtils.mediaPlayer;
        AudioManager.OnAudioFocusChangeListener listener = audio(activity).getLastAudioFocusRequest().listener;
        // A transient loss pauses the clip and rewinds it to the start, so regaining focus replays
        // it from the beginning.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(State.PAUSED, state(player));
        assertEquals(0, player.getCurrentPosition());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(State.STARTED, state(player));
        // A permanent loss releases the player, clears the shared field and gives focus back with
        // the same listener.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(State.END, state(player));
        assertNull(LessonUtils.mediaPlayer);
        assertEquals(listener, audio(activity).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void theClipsEndAndLeavingTheListReleaseIt() {
        MainActivity activity = startOnAnimals();
        tap(activity, 0);
        MediaPlayer ended = LessonUtils.mediaPlayer;
        // 500 ms is the clip length set in setUp, so completion fires here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(State.END, state(ended));
        assertNull(LessonUtils.mediaPlayer);
        // The completion path gives up focus as well as releasing the player.
        assertNotNull(audio(activity).getLastAbandonedAudioFocusListener());

        tap(activity, 1);
        MediaPlayer left = LessonUtils.mediaPlayer;
        // Going back from the list releases the clip that is still playing.
        activity.onBackPressed();
        assertTrue(current(activity) instanceof CategoriesFragment);
        assertEquals(State.END, state(left));
        assertNull(LessonUtils.mediaPlayer);
    }

    @Test
    public void longPressCopiesTheRowsArabicAndEnglish() {
        MainActivity activity = startOnAnimals();
        ListView list = list(activity);
        // The long-click handler returns true, consuming the press, and copies row 0's Arabic word
        // and its English text on two lines.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("كلب\n" + activity.getString(R.string.dog),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        // A long press plays nothing.
        assertNull(LessonUtils.mediaPlayer);
    }

    @Test
    public void menuRowOpensItsListAndPlaysItsNameUnlessSwitchedOff() {
        MainActivity activity = startOnAnimals();
        assertTrue(current(activity) instanceof AnimalsFragment);
        // Opening the list creates and starts one player for the category's name clip.
        assertEquals(1, namePlayers(State.STARTED));

        // Cleared so that the count below sees only the players made by the second start.
        created.clear();
        // The default preference file, named after the package, holds the switch that turns the
        // name clip off.
        RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean(activity.getString(R.string.audio_category_key), false).commit();
        activity = startOnAnimals();
        assertTrue(current(activity) instanceof AnimalsFragment);
        // A null state counts players in any state, so zero means no name player was created at
        // all.
        assertEquals(0, namePlayers(null));
    }

    private int namePlayers(State state) {
        int count = 0;
        for (MediaPlayer player : created) {
            if (shadowOf(player).getSourceResId() == R.raw.animals && (state == null || state(player) == state)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void withoutConnectionMenuRowsAndRemoveAdsShowTheSettingsDialog() {
        MainActivity activity = start();
        // Reports a disconnected Wi-Fi network as the active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        tap(activity, ANIMALS);
        // While offline, the row does not open its list.
        assertTrue(current(activity) instanceof CategoriesFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_connection), shadowOf(dialog).getTitle().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the data roaming settings.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // Remove ads opens a new dialog of its own rather than reusing the first.
        assertNotSame(dialog, second);
        assertTrue(current(activity) instanceof CategoriesFragment);
        press(second, AlertDialog.BUTTON_NEGATIVE);
        // The negative button opens the Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyListOpensWithItsRows() {
        List<String> empty = new ArrayList<>();
        // home: 7 lists, time 4, geography 4, food 5, rooms 4, phrases 9, grammar 4 + tenses 5 + pronouns 4
        assertEquals(46, walk(start(), "home", empty));
        assertTrue("empty lists: " + empty, empty.isEmpty());
    }

    /** Opens every row of the menu on screen; counts the word lists reached and notes the empty ones. */
    private static int walk(MainActivity activity, String path, List<String> empty) {
        int lists = 0;
        // getCount is read again on every pass, after back has brought this menu back.
        for (int row = 0; row < list(activity).getCount(); row++) {
            tap(activity, row);
            View shown = current(activity).getView();
            AbsListView opened = shown.findViewById(R.id.listView);
            // The alphabet screen holds its rows in alphabet_view instead of listView.
            if (opened == null) opened = shown.findViewById(R.id.alphabet_view);
            // A CategoryClickListener marks a menu, which is walked recursively. Any other list
            // counts as one word list, and a screen with neither view adds nothing.
            if (opened != null && opened.getOnItemClickListener() instanceof CategoryClickListener) {
                lists += walk(activity, path + "/" + row, empty);
            } else if (opened != null) {
                lists++;
                // Paths record row positions; for example, home/8/1 is row 1 of the menu opened by
                // home row 8.
                if (opened.getCount() == 0) empty.add(path + "/" + row);
            }
            // Back returns to this menu before the next row is tapped.
            activity.onBackPressed();
        }
        return lists;
    }

    @Test
    public void writingTableShowsTheLettersFourFormsInTheHeadersOrder() {
        MainActivity activity = start();
        tap(activity, WRITING);
        TableLayout table = current(activity).getView().findViewById(R.id.table_layout);
        // Two rows come before the 29 letter rows, and the second of them holds the four form
        // headers.
        assertEquals(2 + 29, table.getChildCount());
        assertEquals(asList(activity.getString(R.string.writing_isolated), activity.getString(R.string.writing_initial),
                activity.getString(R.string.writing_medial), activity.getString(R.string.writing_final)),
                cells(table.getChildAt(1)));
        assertEquals(asList("ب", "بـ", "ـبـ", "ـب"), cells(table.getChildAt(3)));
        // The last row, at index 30, shows dashes for its initial and medial forms.
        assertEquals(asList("ة", "-", "-", "ـة"), cells(table.getChildAt(30)));
        for (int row = 2; row < table.getChildCount(); row++) {
            List<String> forms = cells(table.getChildAt(row));
            // In every letter row the isolated form has no joining stroke, and the final form
            // starts with one.
            assertTrue(forms.toString(), !forms.get(0).contains("ـ") && forms.get(3).startsWith("ـ"));
        }
    }

    private static List<String> cells(View row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    @Config(shadows = SpeedShadow.class)
    public void wordClipsPlayAtTheStoredSpeed() {
        // The speed is stored as a string and must reach the player as the float 0.75.
        RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(RuntimeEnvironment.getApplication().getString(R.string.audio_speed_key), "0.75")
                .commit();
        MainActivity activity = start();
        tap(activity, GRAMMAR);
        tap(activity, TIPS);
        // the example row of the rule on the letter ق
        tap(activity, 9);
        assertEquals(R.raw.heart, shadowOf(LessonUtils.mediaPlayer).getSourceResId());
        // The tolerance is zero because 0.75 is exactly representable, so the parsed value must
        // arrive unchanged.
        assertEquals(0.75f, ((SpeedShadow) Shadow.extract(LessonUtils.mediaPlayer)).speed, 0f);
    }
}
