/*
 * Builds the occupations lesson screen by inflating the shared word list layout and filling it
 * with a fixed list of WordItem entries. Each entry pairs a string resource, a raw audio resource
 * and Arabic text, and a WordAdapter binds the entries to a ListView. Tap and long-press handling
 * go to ItemClickListener and ItemLongClickListener, which both receive this fragment and the same
 * adapter. Audio is prepared through LessonUtils when the view is created and released when the
 * fragment pauses.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

public class OccupationWordsFragment extends Fragment {


    public static final int DEFAULT_ARTICLE = 0;

    /**
     * Inflates the layout of this fragment, populates the list of
     * occupation words, and sets up the click and long click listeners.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // same view as the room word lists: words_list_view
        View rootView = inflater.inflate(
                R.layout.words_list_view,
                container,
                false);

        // Runs on every view creation; requireActivity throws if the fragment is not attached to
        // an activity.
        LessonUtils.prepareWordAudio(requireActivity());

        // Create a list of words
        ArrayList<WordItem> words = new ArrayList<>();

            // The question and answer phrases use the constructor without the extra int argument
            // and sit first in the list, ahead of the occupation rows.
            words.add(new WordItem(R.string.occupation_question, R.raw.what_do_u_do, "ِشو بتشتغل؟"));
            words.add(new WordItem(R.string.occupation_answer, R.raw.i, "أنا ..."));

            words.add(new WordItem(R.string.b_player, 2131230852, R.raw.p_player, "لاعب كرة سلة"));
            words.add(new WordItem(R.string.street_sweeper, 2131230904, R.raw.cleaner, "عامل نظافة"));
            words.add(new WordItem(R.string.doctor, 2131230945, R.raw.dr, "دكتور"));
            words.add(new WordItem(R.string.electrician, 2131230961, R.raw.electrician, "كهربجي"));
            words.add(new WordItem(R.string.policeman, 2131231169, R.raw.police_officer, "شرطي"));
            words.add(new WordItem(R.string.politician, 2131231170, R.raw.poliction, "سياسي"));
            words.add(new WordItem(R.string.postman, 2131231172, R.raw.postman, "ساعي بريد"));
            words.add(new WordItem(R.string.programmer, 2131231177, R.raw.programmer, "مبرمج"));
            words.add(new WordItem(R.string.student, 2131231216, R.raw.student, "طالب"));
            words.add(new WordItem(R.string.teacher, 2131231224, R.raw.teacher, "أستاذ"));


        WordAdapter wordAdapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(wordAdapter);

        // Both listeners share wordAdapter, so they act on the same items the list shows.
        listView.setOnItemClickListener(new ItemClickListener(this, wordAdapter, 14));

        listView.setOnItemLongClickListener(new ItemLongClickListener(this, wordAdapter, 8));


        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause() on every pause, balancing the preparation done in
        // onCreateView.
        LessonUtils.releasePlayer();
    }
}
