/*
 * Shows the top-level category menu. onCreateView prepares category audio through LessonUtils and
 * builds four WordItem rows, each pairing fixed Arabic text with an English string resource. It
 * binds them to the list through a WordAdapter in single-word layout, and taps go to a
 * CategoryClickListener that receives this fragment.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;

public class CategoryListFragment extends Fragment
{
    public static final int ZERO = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(com.aldetra.learn_syrian_arabic.R.layout.words_list_view, group, false);
        LessonUtils.prepareCategoryAudio(requireActivity());

        ArrayList<WordItem> words = new ArrayList<>();
        // Two-argument rows have no image or audio, so the adapter hides their play arrow and
        // disables each row; their positions 0 to 3 follow this add order.
        words.add(new WordItem("التضاريس", com.aldetra.learn_syrian_arabic.R.string.landforms));
        words.add(new WordItem("الدول والجنسيات", com.aldetra.learn_syrian_arabic.R.string.countries));
        words.add(new WordItem("القارات", com.aldetra.learn_syrian_arabic.R.string.continents));
        words.add(new WordItem("الجهات الأربعة", com.aldetra.learn_syrian_arabic.R.string.direction));
        WordAdapter wordAdapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = rootView.findViewById(com.aldetra.learn_syrian_arabic.R.id.listView);
        listView.setAdapter(wordAdapter);
        listView.setOnItemClickListener(new CategoryClickListener(3, this));
        return rootView;
    }
}
