/*
 * Builds a single fixed lesson on "to be" and nearby rules. Most rows alternate between a titled
 * explanation, built from a heading string and a string resource, and an audio example, built from
 * a text resource, a raw recording and the shared audio_example label. The list is shown through a
 * WordAdapter, and an ItemClickListener handles taps. Word audio is prepared when the view is
 * built and released in onPause.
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

public class VerbToBeFragment extends Fragment {
    public static final int DEFAULT_ARTICLE = 0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        LessonUtils.prepareWordAudio(requireActivity());
        ArrayList<WordItem> words = new ArrayList<WordItem>();

        // Numbered headings gr1 to gr6 are resolved with getString when the view is built and mark
        // each rule's first row.
        words.add(new WordItem(getString(R.string.gr1),R.string.t_tip));
        words.add(new WordItem(R.string.t_tip_example, R.raw.table_bag,getString(R.string.audio_example)));
        words.add(new WordItem(getString(R.string.gr2),R.string.t_with_pronoun));
        words.add(new WordItem(R.string.t_with_pronoun_example, R.raw.mytable_hisbag,getString(R.string.audio_example)));
        words.add(new WordItem(getString(R.string.gr3),R.string.verb2be));
        words.add(new WordItem(R.string.verb2be_example, R.raw.i_am_john,getString(R.string.audio_example)));
        words.add(new WordItem(R.string.verb2be_example2, R.raw.she_is_beautiful,getString(R.string.audio_example)));
        words.add(new WordItem(R.string.where_is_he, R.raw.where_is_he,getString(R.string.audio_example)));
        words.add(new WordItem(getString(R.string.gr4), R.string.qto2_content));
        words.add(new WordItem(R.string.qto2_example, R.raw.heart,getString(R.string.audio_example)));
        // An empty title makes this row continue the rule above without a new heading.
        words.add(new WordItem("",R.string.qto2_content2));
        words.add(new WordItem(R.string.qto2_example2, R.raw.numbers,getString(R.string.audio_example)));
        // Same example text as the row above, paired with a second recording.
        words.add(new WordItem(R.string.qto2_example2, R.raw.numbers_q,getString(R.string.audio_example)));
        words.add(new WordItem(getString(R.string.gr5), R.string.th2z_content));
        words.add(new WordItem(getString(R.string.gr6), R.string.lam_rule));
        // The lam rule is split into two titled cases, each followed by its own audio example.
        words.add(new WordItem(getString(R.string.lam_first_case_title), R.string.lam_first_case));
        words.add(new WordItem(R.string.lam_first_case_example, R.raw.december,getString(R.string.audio_example)));
        words.add(new WordItem(getString(R.string.lam_second_case_title), R.string.lam_second_case));
        words.add(new WordItem(R.string.lam_second_case_example, R.raw.january,getString(R.string.audio_example)));
        words.add(new WordItem("",R.string.lam_extra));

        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 10));
        return rootView;
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with prepareWordAudio in onCreateView, so the player is released whenever the
        // fragment pauses.
        LessonUtils.releasePlayer();
    }
}
