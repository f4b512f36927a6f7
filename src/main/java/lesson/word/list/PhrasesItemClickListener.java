/*
 * Plays a tapped phrase on the phrases screen. It releases the activity's player, plays the tapped
 * row's Word and keeps the new player in activity.mediaPlayer. When the clip ends, releasePlayer
 * frees it.
 */
package lesson.word.list;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.PhrasesActivity;

/**
 * Plays the tapped word's clip on PhrasesActivity's player, one clip at a time.
 */
public final class PhrasesItemClickListener implements AdapterView.OnItemClickListener {
    public final PhrasesActivity activity;
    public final WordAdapter adapter;

    public PhrasesItemClickListener(PhrasesActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ending the current clip first keeps phrases from overlapping when rows are tapped
        // quickly.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
