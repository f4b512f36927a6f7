/*
 * Turns a tap on the grammar menu into opening a lesson screen. The tapped position indexes a
 * fixed table of activity classes, and GrammarMain.openActivity launches the chosen class. The
 * table and GrammarMain's rows must stay in the same order, or taps open the wrong lesson.
 */
package app.shared.words;

import android.view.View;
import android.widget.AdapterView;

import com.aldetra.learn_syrian_arabic.FutureActivity;
import com.aldetra.learn_syrian_arabic.GNumbersActivity;
import com.aldetra.learn_syrian_arabic.GrammarMain;
import com.aldetra.learn_syrian_arabic.NationalityActivity;
import com.aldetra.learn_syrian_arabic.ObjectPronounsActivity;
import com.aldetra.learn_syrian_arabic.PastContinuousActivity;
import com.aldetra.learn_syrian_arabic.PossessiveAdjectivesActivity;
import com.aldetra.learn_syrian_arabic.PossessivePronounsActivity;
import com.aldetra.learn_syrian_arabic.PresentContinuousActivity;
import com.aldetra.learn_syrian_arabic.SubjectPronounsActivity;
import com.aldetra.learn_syrian_arabic.TipsActivity;
import com.aldetra.learn_syrian_arabic.VerbPastActivity;
import com.aldetra.learn_syrian_arabic.VerbPresentActivity;

/**
 * Opens the grammar lesson of the tapped GrammarMain row; the order follows GrammarMain's rows.
 */
public final class GrammarItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * There are twelve entries, where index equals row position. For example, position 2 opens
     * VerbPastActivity and position 11 opens TipsActivity. A new menu row needs its class added at
     * the same index.
     */
    private static final Class<?>[] LESSONS = {
            VerbPresentActivity.class, PresentContinuousActivity.class, VerbPastActivity.class,
            PastContinuousActivity.class, FutureActivity.class, SubjectPronounsActivity.class,
            ObjectPronounsActivity.class, PossessiveAdjectivesActivity.class,
            PossessivePronounsActivity.class, NationalityActivity.class, GNumbersActivity.class,
            TipsActivity.class};

    public final GrammarMain activity;

    public GrammarItemClickListener(GrammarMain activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position of 12 or more throws ArrayIndexOutOfBoundsException, so the menu must never
        // show more rows than this table holds.
        activity.openActivity(LESSONS[position]);
    }
}
