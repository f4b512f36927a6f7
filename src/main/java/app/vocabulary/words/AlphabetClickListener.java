/*
 * Plays a tapped letter's clip on the alphabet screen. It releases the activity's player, plays
 * the Word at the tapped position and keeps the player in activity.mediaPlayer. When the clip
 * completes, releasePlayer frees it.
 */
package app.vocabulary.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.AlphabetActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on AlphabetActivity's player, one clip at a time.
 */
public final class AlphabetClickListener implements AdapterView.OnItemClickListener {
    public final AlphabetActivity activity;
    public final WordAdapter adapter;

    public AlphabetClickListener(AlphabetActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The old clip is stopped first, so tapping letters in quick succession never plays two at
        // once.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
