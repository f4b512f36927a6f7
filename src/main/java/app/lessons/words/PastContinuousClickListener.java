/*
 * Plays a tapped word on the past-continuous screen. It releases the activity's player, plays the
 * Word at the tapped position and saves the returned player in activity.mediaPlayer. The
 * completion callback calls releaseMediaPlayer once the clip ends.
 */
package app.lessons.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.PastContinuousActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on PastContinuousActivity's player, one clip at a time.
 */
public final class PastContinuousClickListener implements AdapterView.OnItemClickListener {
    public final PastContinuousActivity activity;
    public final WordAdapter adapter;

    public PastContinuousClickListener(PastContinuousActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ending the previous clip first means only the newest tapped word is heard, and its
        // predecessor's player is freed.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releaseMediaPlayer());
    }
}
