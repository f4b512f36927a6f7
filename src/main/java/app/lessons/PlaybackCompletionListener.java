/*
 * Releases the lesson audio player through LessonUtils once a MediaPlayer finishes playback.
 */
package app.lessons;

import android.media.MediaPlayer;


public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int variant;

    public PlaybackCompletionListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Variant 0 and every other value take the same path, so the variant never changes the
        // outcome.
        switch (variant) {
            case 0:
                LessonUtils.releasePlayer();
                break;
            default:
                LessonUtils.releasePlayer();
        }
    }
}
