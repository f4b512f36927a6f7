/*
 * Shows the five tenses as a tappable list. Each row pairs an Arabic heading with the English
 * tense name resource. Category audio is prepared before the list is built, and taps go to a
 * CategoryClickListener made with the number 2 and this fragment.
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

/**
* {@link TensesFragment} is the tenses options
*/
public class TensesFragment extends Fragment {
    public static final int DEFAULT_ARTICLE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        LessonUtils.prepareCategoryAudio(requireActivity());
        ArrayList<WordItem> words = new ArrayList<WordItem>();
        // Rows pass only a heading string and a string resource, with no audio resource, in the
        // order they are listed.
        words.add(new WordItem("المضارع البسيط",R.string.present_simple));
        words.add(new WordItem("المضارع المستمر",R.string.present_continuous));
        words.add(new WordItem("الماضي البسيط",R.string.past_simple));
        words.add(new WordItem("الماضي المستمر",R.string.past_continuous));
        words.add(new WordItem("المستقبل",R.string.future_tense));
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryClickListener(2,this));
        return rootView;
    }

}
