package app.lessons;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.google.android.gms.internal.ads.xc1;

/**
 * Transient losses pause and rewind; only a permanent loss calls xc1.z().
 */
public final class AudioFocusListener  implements AudioManager.OnAudioFocusChangeListener
    {@Override
        public final void onAudioFocusChange(int focusChange)
        {
            // Read once into a local; when xc1.i is null, every focus change is ignored.
            MediaPlayer player = xc1.i;
            if(player !=null){
                // Gain resumes from the current position, which is the start after a transient
                // loss.
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                    player.start();
                }
                else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange ==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                    // Pause playback and rewind to the start
                    player.pause();
                    xc1.i.seekTo(0);
                }
                else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                    xc1.z();
                }
            }
        }

    }
