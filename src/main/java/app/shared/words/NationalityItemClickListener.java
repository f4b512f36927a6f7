/*
 * Plays a tapped word on the nationality screen. It releases the activity's player, plays the
 * tapped row's Word and stores the returned player in activity.mediaPlayer. When the clip
 * completes, releasePlayer runs to free it.
 */
package app.shared.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.NationalityActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on NationalityActivity's player, one clip at a time.
 */
public final class NationalityItemClickListener implements AdapterView.OnItemClickListener {
    public final NationalityActivity activity;
    public final WordAdapter adapter;

    public NationalityItemClickListener(NationalityActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This comes first so a tap during playback stops the old clip rather than overlapping it
        // or leaking its player.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
