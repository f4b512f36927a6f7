/*
 * Plays a tapped word on the subject-pronouns screen. It releases the activity's player, plays the
 * tapped row's Word and stores the returned player in activity.mediaPlayer. When the clip
 * completes, releasePlayer runs.
 */
package lesson.word.list;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.SubjectPronounsActivity;

/**
 * Plays the tapped word's clip on SubjectPronounsActivity's player, one clip at a time.
 */
public final class SubjectPronounsItemClickListener implements AdapterView.OnItemClickListener {
    public final SubjectPronounsActivity activity;
    public final WordAdapter adapter;

    public SubjectPronounsItemClickListener(SubjectPronounsActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The old clip is stopped first, so a tap cuts it off rather than letting two clips sound.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
