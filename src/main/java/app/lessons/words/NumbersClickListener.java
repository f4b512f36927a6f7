/*
 * Plays a tapped word on the numbers screen. It releases the activity's player, plays the tapped
 * row's Word and stores the result in activity.mediaPlayer. When the clip completes,
 * releaseMediaPlayer is called again to free the player.
 */
package app.lessons.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.NumbersActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on NumbersActivity's player, one clip at a time.
 */
public final class NumbersClickListener implements AdapterView.OnItemClickListener {
    public final NumbersActivity activity;
    public final WordAdapter adapter;

    public NumbersClickListener(NumbersActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Releasing first keeps one player alive per screen, even when rows are tapped quickly one
        // after another.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releaseMediaPlayer());
    }
}
