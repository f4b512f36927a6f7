/*
 * Builds the category screen. It inflates words_list_view, prepares category audio for the
 * activity, fills a WordAdapter with five fixed categories that each pair an Arabic label with a
 * string resource, and sends list taps to a CategoryClickListener that receives DEFAULT_INDEX and
 * this fragment.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * This class displays a list of word categories to the user.
 * User selects a category to review the list of words inside the selected category.
 */

public class WordListFragment extends androidx.fragment.app.Fragment {
    /**
     * Passed to the CategoryClickListener created in onCreateView.
     */
    public static final int DEFAULT_INDEX = 0;
    public WordListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup listFragmentLayout, Bundle savedInstanceState) {

        // Render the words_list_view layout
        View rootView = inflater.inflate(R.layout.words_list_view, listFragmentLayout, false);

        // Runs on every view creation, before the adapter is attached, so audio is prepared before
        // any tap can occur.
        LessonUtils.prepareCategoryAudio(requireActivity());

        // Create a list of categories
        final ArrayList<WordItem> categories = new ArrayList<>();
        // Insertion order is display order, so position 0 is fruits and position 4 is alcoholic
        // drinks.
        categories.add(new WordItem("فواكه", R.string.fruits));
        categories.add(new WordItem("خضرة", R.string.vegetables));
        categories.add(new WordItem("بهارات", R.string.spices));
        categories.add(new WordItem("مشروبات غير كحولية", R.string.non_alcoholic_drinks));
        categories.add(new WordItem("مشروبات كحولية", R.string.alcoholic_drinks));


        // Create an {@link WordAdapter}, whose data source is a list of {@link WordItem}s
        WordAdapter adapter = new WordAdapter(getActivity(), categories, -7);

        // Get a reference to the ListView, and attach the adapter to the listView
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // The listener holds this fragment, so taps act through the fragment that built the list.
        listView.setOnItemClickListener(new CategoryClickListener(DEFAULT_INDEX,this));

        // The view was inflated with attach set to false, so the fragment manager adds it to the
        // container itself.
        return rootView;
    }
}
