/*
 * Starts one clip under transient audio focus and returns the playing MediaPlayer, which the
 * caller owns from then on. The Word overload only turns away words without a clip before handing
 * over to the resource-id overload. A null result always means nothing is playing and no focus is
 * held.
 */
package lesson.word.list;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The playback the older screens' click listeners share: each listener first releases its
 * screen's player, then keeps the player returned here in that screen's field. The lesson
 * lists' LessonUtils plays their clips through it too.
 */
public final class WordClip {
    private WordClip() {
    }

    /**
     * Takes audio focus and starts the word's clip; at its end onEnd releases it. Returns null,
     * holding no focus, when the word has no clip, focus is refused or the clip cannot be made.
     */
    public static MediaPlayer play(Context context, AudioManager audioManager,
            AudioManager.OnAudioFocusChangeListener focusListener, Word word,
            MediaPlayer.OnCompletionListener onEnd) {
        // This check comes before the focus request, so a word without a clip never takes focus it
        // would have to give back.
        if (word.audioResId == Word.NO_AUDIO) {
            return null;
        }
        return play(context, audioManager, focusListener, word.audioResId, onEnd);
    }

    /**
     * Takes audio focus and starts the clip audioResId; at its end onEnd releases it. Returns
     * null, holding no focus, when focus is refused or the clip cannot be made.
     */
    public static MediaPlayer play(Context context, AudioManager audioManager,
            AudioManager.OnAudioFocusChangeListener focusListener, int audioResId,
            MediaPlayer.OnCompletionListener onEnd) {
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return null;
        }
        MediaPlayer player = MediaPlayer.create(context, audioResId);
        if (player == null) {
            // Focus was already granted by this point, so it is handed back here; otherwise it
            // would stay taken with nothing playing.
            audioManager.abandonAudioFocus(focusListener);
            return null;
        }
        // The end listener is set before start(), so even a very short clip cannot finish unseen.
        player.setOnCompletionListener(onEnd);
        player.start();
        return player;
    }
}
