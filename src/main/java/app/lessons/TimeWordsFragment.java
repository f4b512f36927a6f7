/*
 * Lists four time topics: the hour, days, months and seasons. Each row pairs an Arabic heading
 * with an English string resource. Category audio is prepared first, and taps go to a
 * CategoryClickListener made with the number 8 and this fragment.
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
 * {@link TimeWordsFragment} lists the time topics: the hour, days, months and seasons
 */
public class TimeWordsFragment extends Fragment {
    public static final int DEFAULT_ARTICLE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        LessonUtils.prepareCategoryAudio(requireActivity());
        ArrayList<WordItem> words = new ArrayList<WordItem>();
        // The first row's heading is the Arabic question for asking the time, not a topic name.
        words.add(new WordItem("قدي الساعة هلق؟",R.string.what_time));
        words.add(new WordItem("الأيام",R.string.days));
        words.add(new WordItem("الشهور",R.string.months));
        words.add(new WordItem("الفصول الأربعة",R.string.seasons));
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryClickListener(8,this));
        return rootView;
    }
}
