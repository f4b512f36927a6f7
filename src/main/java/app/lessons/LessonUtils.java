/*
 * Holds the lessons' audio and connection helpers as static state shared by every screen. A
 * prepare method must run before any play method, because playback reads the audio manager, speed
 * and switch that the prepare methods set. Word clips and menu-name clips use separate players,
 * but playWord stops both, so only one clip sounds. The connection helpers only read the system
 * service or show a dialog.
 */
package app.lessons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.aldetra.learn_syrian_arabic.R;

import lesson.word.list.WordClip;

import androidx.preference.PreferenceManager;

/**
 * The lessons' audio and connection helpers.
 */
public final class LessonUtils {
    /** The word clip now playing, or null. */
    public static MediaPlayer mediaPlayer;
    /** The menu row's name clip. It has its own player, so that leaving the menu keeps it. */
    private static MediaPlayer nameClip;
    /**
     * Null until one of the prepare methods runs, which is why releasePlayer checks it before
     * giving up focus.
     */
    private static AudioManager audioManager;
    /**
     * One shared instance, so that abandonAudioFocus in releasePlayer names the same listener that
     * WordClip.play received.
     */
    private static final AudioFocusListener focusListener = new AudioFocusListener();
    /**
     * Stays 1.0 until prepareWordAudio reads the stored speed.
     */
    private static float audioSpeed = 1.0f;
    /**
     * Defaults to on, so name clips play even before prepareCategoryAudio has run.
     */
    private static boolean categoryAudio = true;

    private LessonUtils() {}

    /** Prepares a word list's audio: the audio manager and the stored audio speed. */
    public static void prepareWordAudio(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The speed is stored as a string. A stored "0.75" becomes 0.75f, and a value that is not
        // a number makes parseFloat throw NumberFormatException.
        audioSpeed = Float.parseFloat(preferences(context).getString(
                context.getString(R.string.audio_speed_key),
                context.getString(R.string.audio_speed_default)));
    }

    /** Prepares a menu list's audio: the audio manager and the category-audio switch. */
    public static void prepareCategoryAudio(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        categoryAudio = preferences(context).getBoolean(
                context.getString(R.string.audio_category_key), true);
    }

    private static SharedPreferences preferences(Context context) {
        // Opens the same file that the default preferences use, so values the settings screen
        // saves are seen here.
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    /** Plays a menu row's name clip, only while the category-audio switch is on. */
    public static void playCategoryName(Context context, int rawId) {
        // With the switch off it returns before the release, so a name clip that is already
        // playing keeps going.
        if (!categoryAudio) return;
        releaseNameClip();
        // MediaPlayer.create returns null when the resource cannot be prepared; the next line
        // stops there.
        nameClip = MediaPlayer.create(context, rawId);
        if (nameClip == null) return;
        // Frees the player as soon as the clip ends, so an idle name clip never holds a
        // MediaPlayer.
        nameClip.setOnCompletionListener(player -> releaseNameClip());
        nameClip.start();
    }

    private static void releaseNameClip() {
        if (nameClip != null) {
            nameClip.release();
            nameClip = null;
        }
    }

    /** Plays the clip of the tapped row at the stored speed, releasing any previous clip first. */
    public static void playWord(Context context, WordAdapter adapter, int position) {
        WordItem wordItem = adapter.getItem(position);
        // -2 marks a row without a clip
        if (wordItem.audioResId == -2) return;
        // Both players are stopped before the new clip starts, so a tap cuts off any word or name
        // clip that is still playing.
        releasePlayer();
        releaseNameClip();
        mediaPlayer = WordClip.play(context, audioManager, focusListener, wordItem.audioResId,
                new PlaybackCompletionListener(0));
        // setPlaybackParams exists from API 23, so on older devices the clip plays at normal speed
        // and audioSpeed is ignored. A null player, which is a failed play, is skipped.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= 23) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(audioSpeed));
        }
    }

    /** The long press on a word row: copies its Arabic and English to the clipboard. */
    public static void copyWord(Context context, WordAdapter adapter, int position) {
        WordItem wordItem = adapter.getItem(position);
        String english = context.getString(wordItem.englishResId);
        // With Arabic "x" and English "Hello" the text is "x\nHello". With empty Arabic, only
        // "Hello" is copied. The English string also becomes the clip's label.
        String text = wordItem.arabicWord.isEmpty() ? english : wordItem.arabicWord + "\n" + english;
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(english, text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    /** Releases the word clip and gives up the audio focus. */
    public static void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Skipped when no prepare method has run, so calling this early does not fail.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /** Whether a network connection is up. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

    /** Tells that there is no connection, offering the data roaming and the Wi-Fi settings. */
    public static void showNoConnectionDialog(Context context) {
        // The caller must pass an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        builder.setTitle(R.string.no_connection);
        builder.setMessage(R.string.no_connection_message);
        // Modes 0 and 1 choose which settings screen SettingsDialogClickListener opens for each
        // button.
        builder.setPositiveButton(R.string.mobile_data, new SettingsDialogClickListener(activity, 0));
        builder.setNegativeButton(R.string.wifi, new SettingsDialogClickListener(activity, 1));
        builder.show();
    }
}
