/*
 * Lists four pronoun categories, each pairing an Arabic label with a string resource, after
 * preparing category audio; rows use list mode -7, and taps go to a CategoryClickListener given 1
 * and this fragment.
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

public class PronounsFragment extends Fragment {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    private static final int LIST_MODE = -7;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);

        LessonUtils.prepareCategoryAudio(requireActivity());
        ArrayList<WordItem> pronouns = new ArrayList<>();
        pronouns.add(new WordItem("ضمائر الفاعل",R.string.subject_pronouns));
        pronouns.add(new WordItem("ضمائر المفعول به",R.string.object_pronouns));
        pronouns.add(new WordItem("ضمائر التملك", R.string.possessive_adjectives));
        // This row repeats the previous Arabic label and differs only by its resource, so the two
        // rows are told apart by position or resource, not by label text.
        pronouns.add(new WordItem("ضمائر التملك",R.string.possessive_pronouns));

        WordAdapter wordAdapter = new WordAdapter(getActivity(), pronouns, LIST_MODE);

        ListView listView = rootView.findViewById(R.id.listView);

        listView.setAdapter(wordAdapter);

        listView.setOnItemClickListener(new CategoryClickListener(1, this));

        return rootView;
    }


}
