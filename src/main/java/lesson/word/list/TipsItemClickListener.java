/*
 * Plays a tapped row on the tips screen. The activity's player is released, the tapped Word is
 * played, and the result is stored on the activity. When the clip completes, releasePlayer frees
 * it.
 */
package lesson.word.list;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.TipsActivity;

/**
 * Plays the tapped word's clip on TipsActivity's player, one clip at a time.
 */
public final class TipsItemClickListener implements AdapterView.OnItemClickListener {
    public final TipsActivity activity;
    public final WordAdapter adapter;

    public TipsItemClickListener(TipsActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Releasing first keeps the tips screen to one clip at a time.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
