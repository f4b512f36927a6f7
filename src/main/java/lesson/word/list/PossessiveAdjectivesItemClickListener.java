/*
 * Plays a tapped word on the possessive-adjectives screen. The activity's player is released, the
 * tapped row's Word is played, and the returned player is stored on the activity. When the clip
 * completes, releasePlayer runs to free it.
 */
package lesson.word.list;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.PossessiveAdjectivesActivity;

/**
 * Plays the tapped word's clip on PossessiveAdjectivesActivity's player, one clip at a time.
 */
public final class PossessiveAdjectivesItemClickListener implements AdapterView.OnItemClickListener {
    public final PossessiveAdjectivesActivity activity;
    public final WordAdapter adapter;

    public PossessiveAdjectivesItemClickListener(PossessiveAdjectivesActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The previous clip is released before the new one starts, so one player exists at a time.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
