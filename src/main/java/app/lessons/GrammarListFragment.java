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
 * Fixed menu of grammar topics. Each item pairs an Arabic title with a string resource id, and
 * taps go to a CategoryClickListener built with 4.
 */
public class GrammarListFragment extends Fragment {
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

        // Items appear in the order they are added here, so reordering these lines reorders the
        // menu.
        words.add(new WordItem("الأفعال", R.string.verbs));
        words.add(new WordItem("الضمائر", R.string.pronouns));
        words.add(new WordItem("الجنسيات و اللغات و الأعراق", R.string.nationalities));
        words.add(new WordItem("النفي", R.string.negation));
        words.add(new WordItem("الأرقام", R.string.category_numbers));
        words.add(new WordItem("نصايح", R.string.tips));

        /* Create a WordAdapter, whose data source is the list of words. */
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);

        // Get a reference to the ListView, and attach the adapter to the list
        ListView listView = rootView.findViewById(R.id.listView);
        // Make the ListView use the adapter we have created above, so that the text views will be filled
        // with the right data
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryClickListener(4, this));
        return rootView;
    }

}
