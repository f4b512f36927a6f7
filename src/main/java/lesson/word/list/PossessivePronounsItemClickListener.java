/*
 * Plays a tapped word on the possessive-pronouns screen. It releases the activity's player, plays
 * the Word at the tapped position and saves the player in activity.mediaPlayer. When the clip
 * ends, releasePlayer is called again.
 */
package lesson.word.list;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.PossessivePronounsActivity;

/**
 * Plays the tapped word's clip on PossessivePronounsActivity's player, one clip at a time.
 */
public final class PossessivePronounsItemClickListener implements AdapterView.OnItemClickListener {
    public final PossessivePronounsActivity activity;
    public final WordAdapter adapter;

    public PossessivePronounsItemClickListener(PossessivePronounsActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Releasing first stops any clip still playing, so taps never produce overlapping audio.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
