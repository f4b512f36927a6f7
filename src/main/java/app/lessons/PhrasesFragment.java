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
 * {@link PhrasesFragment} lists the phrase topics; choosing one opens the article of that topic.
 */
public class PhrasesFragment extends Fragment {

    /**
     * Standard fragment constructor
     */
    public PhrasesFragment() {}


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

        LessonUtils.prepareCategoryAudio(requireActivity());

        // Create the list of phrase topics
        final ArrayList<WordItem> articles = new ArrayList<WordItem>();
        // Order matters. CategoryClickListener maps the tapped position back through
        // getResId(PhrasesFragment) and its index 7 sound table, so the topics must stay in that
        // same order. A topic added here needs a matching case in both.
        articles.add(new WordItem("التحيات والوداعات", R.string.greetings_goodbyes));
        articles.add(new WordItem("سؤال و جواب", R.string.q_a));
        articles.add(new WordItem("عرف عن حالك", R.string.introducing_yourself));
        articles.add(new WordItem("التسوق - شوبينغ", R.string.shopping));
        articles.add(new WordItem("اتيكيت", R.string.etiquette));
        articles.add(new WordItem("السفر", R.string.travelling));
        articles.add(new WordItem("عيد الحب", R.string.valentine_day));
        articles.add(new WordItem("طلب الأكل", R.string.ordering_food));
        articles.add(new WordItem("الروحة عالدكتور", R.string.going_to_doctor));


        // Create an {@link WordAdapter}, whose data source is a list of
        // {@link WordItem}s. The adapter knows how to create list items for each item
        // in the list.
        WordAdapter adapter = new WordAdapter(getActivity(), articles, -7);
        // Find the {@link ListView} in the words_list_view layout with the ID listView
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // Make the {@link ListView} use the {@link WordAdapter} we created above, so that the
        // {@link ListView} will display list items for each {@link WordItem} in the list.
        listView.setAdapter(adapter);
        // Index 7 selects the branch that casts this fragment to PhrasesFragment. Passing another
        // index would pick a different cast and throw ClassCastException on the first tap.
        listView.setOnItemClickListener(new CategoryClickListener(7, this));
        return rootView;
    }
}
