/*
 * Plays a tapped word on the verb-past screen. It first stops the activity's current clip, then
 * starts the tapped row's Word and stores the returned player on the activity. When the clip
 * completes, stopPlayer runs again and frees it.
 */
package app.lessons.common;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.VerbPastActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on VerbPastActivity's player, one clip at a time.
 */
public final class VerbPastItemClickListener implements AdapterView.OnItemClickListener {
    public final VerbPastActivity activity;
    public final WordAdapter adapter;

    public VerbPastItemClickListener(VerbPastActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stopping before playing means a tap during playback ends the old clip instead of
        // overlapping it.
        activity.stopPlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.onAudioFocusChangeListener, adapter.getItem(position),
                player -> activity.stopPlayer());
    }
}
