package app.lessons;

import android.media.AudioManager;
import android.media.MediaPlayer;


/**
 * Transient losses pause and rewind; only a permanent loss calls LessonUtils.releasePlayer().
 */
public final class AudioFocusListener  implements AudioManager.OnAudioFocusChangeListener
    {@Override
        public final void onAudioFocusChange(int focusChange)
        {
            // Read once into a local; when LessonUtils.mediaPlayer is null, every focus change is
            // ignored.
            MediaPlayer player = LessonUtils.mediaPlayer;
            if(player !=null){
                // Gain resumes from the current position, which is the start after a transient
                // loss.
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                    player.start();
                }
                else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange ==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                    // Pause playback and rewind to the start
                    player.pause();
                    LessonUtils.mediaPlayer.seekTo(0);
                }
                else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                    LessonUtils.releasePlayer();
                }
            }
        }

    }
