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
 * Fixed menu of rooms. Each item pairs an Arabic name with a string resource id, and taps go to a
 * CategoryClickListener built with 5, where GrammarListFragment passes 4.
 */
public class RoomsListFragment extends Fragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        rootView = inflater.inflate(R.layout.words_list_view, container, false);

        LessonUtils.prepareCategoryAudio(requireActivity());

        // Create a list of words
        final ArrayList<WordItem> words = new ArrayList<>();

        // The list shows the rooms in the order of these adds.
        words.add(new WordItem("غرفة القعدة", R.string.living_room));
        words.add(new WordItem("غرفة النوم", R.string.bed_room));
        words.add(new WordItem("المطبخ", R.string.kitchen));
        words.add(new WordItem("الحمام", R.string.bathroom));

        /* Create a WordAdapter, whose data source is the list of words. */
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);

        // Get a reference to the ListView, and attach the adapter to the list
        ListView listView = rootView.findViewById(R.id.listView);
        // Make the ListView use the adapter we have created above, so that the text views will be filled
        // with the right data
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CategoryClickListener(5, this));

        return rootView;
    }
}
