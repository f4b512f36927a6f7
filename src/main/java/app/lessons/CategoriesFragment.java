/*
 * Shows the lesson menu: 14 category entries in the shared list layout, each with a string
 * resource, a drawable and an Arabic label. Category audio is prepared through LessonUtils, and a
 * single CategoryClickListener built with 6 and this fragment handles taps; rows have no
 * long-press handler. The shared player is released in onStop, not onPause, so it survives a pause
 * and is freed only once the fragment is stopped.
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

public class CategoriesFragment extends Fragment {
    public static final int ZERO = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // Calls LessonUtils.prepareCategoryAudio, where the word-list fragments call
        // LessonUtils.prepareWordAudio.
        LessonUtils.prepareCategoryAudio(requireActivity());

        ArrayList<WordItem> words = new ArrayList<WordItem>();

        // Every category passes -2 where the word lists pass an R.raw id, so no entry here names a
        // raw resource.
        words.add(new WordItem( R.string.category_alphabet, R.drawable.ic_alphabet, -2, "الأبجدية"));
        words.add(new WordItem( R.string.category_writing, R.drawable.ic_writting, -2, "الكتابة"));
        words.add(new WordItem( R.string.category_numbers, R.drawable.ic_numbers, -2, "الأرقام"));
        words.add(new WordItem( R.string.category_family, R.drawable.ic_family_members, -2, "العيلة و القرايب"));
        words.add(new WordItem( R.string.category_professions, 2131231043, -2, "الوظايف"));
        words.add(new WordItem( R.string.category_body, 2131230872, -2, "جسم الإنسان"));
        words.add(new WordItem( R.string.category_colors, R.drawable.ic_colors, -2, "الألوان"));
        words.add(new WordItem( R.string.category_time, R.drawable.ic_time, -2, "الوقت"));
        words.add(new WordItem( R.string.category_geography, R.drawable.ic_geography, -2, "جغرافيا و جنسيات"));
        words.add(new WordItem( R.string.category_food, R.drawable.ic_food, -2, "الأكل و الشرب"));
        words.add(new WordItem( R.string.category_appliances, 2131231018, -2, "عفش البيت"));
        words.add(new WordItem( R.string.category_animals, 2131230847, -2, "حيوانات"));
        words.add(new WordItem( R.string.category_phrases, R.drawable.ic_phrases, -2, "عبارات"));
        words.add(new WordItem( R.string.category_grammar, R.drawable.ic_grammar, -2, "قواعد"));

        // The adapter gets -5, where both word-list fragments pass -7.
        WordAdapter itemsAdapter = new WordAdapter(getActivity(), words, -5);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(itemsAdapter);

        // Only a tap listener is set, with the value 6 and this fragment.
        listView.setOnItemClickListener(new CategoryClickListener(6, this));
        return rootView;
    }

    @Override
    public final void onStop() {
        // Fragment requires super.onStop, or it throws SuperNotCalledException.
        super.onStop();

        LessonUtils.releasePlayer();

    }
}
