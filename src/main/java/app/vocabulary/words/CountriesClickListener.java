/*
 * Plays a tapped word on the countries screen. The activity's player is released, the Word at the
 * tapped position is played, and the result is kept on the activity. When the clip ends,
 * releasePlayer frees the player.
 */
package app.vocabulary.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.CountriesActivity;

import lesson.word.list.WordAdapter;
import lesson.word.list.WordClip;

/**
 * Plays the tapped word's clip on CountriesActivity's player, one clip at a time.
 */
public final class CountriesClickListener implements AdapterView.OnItemClickListener {
    public final CountriesActivity activity;
    public final WordAdapter adapter;

    public CountriesClickListener(CountriesActivity activity, WordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Release comes before play, so a tap during a clip replaces that clip instead of playing
        // over it.
        activity.releasePlayer();
        activity.mediaPlayer = WordClip.play(activity, activity.audioManager,
                activity.audioFocusListener, adapter.getItem(position),
                player -> activity.releasePlayer());
    }
}
