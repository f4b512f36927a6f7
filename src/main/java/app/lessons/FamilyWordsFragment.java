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
 * The list order fixes each entry's position, and the position is what the click and long-click
 * listeners get. Moving an entry changes what a tap on that row does. Each entry pairs a string, a
 * drawable and a raw resource with its Arabic text.
 */
public class FamilyWordsFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Standard fragment constructor
     */
    public FamilyWordsFragment() {}

    @Override
    public final void onPause() {
        super.onPause();
        LessonUtils.releasePlayer();
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * It sets the appropriate listeners on each view.
     *
     * @param inflater Inflater for fragment's view
     * @param container Container of fragment's view
     * @return The view of the fragment's user interface.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the words list layout
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);

        LessonUtils.prepareWordAudio(requireActivity());

        // Create a list of words
        final ArrayList<WordItem> words = new ArrayList<WordItem>();
        words.add(new WordItem(R.string.dad, R.drawable.father, R.raw.father, "بابا"));
        words.add(new WordItem(R.string.mum, R.drawable.mother, R.raw.mother, "ماما"));
        words.add(new WordItem(R.string.son, R.drawable.son, R.raw.son, "ابن"));
        words.add(new WordItem(R.string.daughter, R.drawable.daughter, R.raw.daughter, "بنت"));
        words.add(new WordItem(R.string.bro, R.drawable.brother, R.raw.brother, "أخ"));
        words.add(new WordItem(R.string.sis, R.drawable.sis, R.raw.sis, "أخت"));
        words.add(new WordItem(R.string.uncle, R.drawable.uncle, R.raw.uncle, "عم"));
        words.add(new WordItem(R.string.aunt, R.drawable.aunt, R.raw.aunt, "عمة"));
        words.add(new WordItem(R.string.khal, R.drawable.khal, R.raw.khal, "خال"));
        words.add(new WordItem(R.string.khalih, R.drawable.khalih, R.raw.khalih, "خالة"));
        words.add(new WordItem(R.string.grandma, R.drawable.grandma, R.raw.grandma, "ست"));
        words.add(new WordItem(R.string.grandpa, R.drawable.grandad, R.raw.grandad, "جد"));


        // Create an {@link WordAdapter}, whose data source is a list of
        // {@link WordItem}s. The adapter knows how to create list items for each item
        // in the list.
        final WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        // Find the {@link ListView} with the view ID listView, which is declared in the
        // words_list_view.xml file.
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // Set the adapter on the {@link ListView}
        // so the list can be populated in the user interface
        listView.setAdapter(adapter);
        // Both listeners share one adapter instance, so they act on the same list built above.
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 4));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, adapter, 4));
        // The view was inflated with attachToRoot false, so it is returned unattached and the
        // fragment framework adds it to container. Attaching it here too would fail, because a
        // view can have only one parent.
        return rootView;
    }
}
