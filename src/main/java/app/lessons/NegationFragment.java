/*
 * Builds the negation lesson screen with the same wiring as NationalityFragment: shared word-list
 * layout, a WordItem list, a WordAdapter and an ItemClickListener. LessonUtils audio is prepared
 * when the view is created and released in onPause.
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

public class NegationFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        LessonUtils.prepareWordAudio(requireActivity());

        final ArrayList<WordItem> items = new ArrayList<>();
        // Rows with an empty label hold explanatory text; four such intro rows split the list into
        // three example sections.
        items.add(new WordItem("", R.string.negation_intro));
        items.add(new WordItem("", R.string.negation_intro_2));
        // Example rows here take a literal text as the third argument instead of the audio_example
        // caption used by the nationality lesson.
        items.add(new WordItem(R.string.negation_noun, R.raw.not_tea, "مو شاي, قهوة"));
        items.add(new WordItem(R.string.negation_pronoun, R.raw.not_him, "مو هوي, هية"));
        items.add(new WordItem(R.string.negation_adjective, R.raw.not_beautiful, "مو حلوة"));
        items.add(new WordItem("", R.string.negation_intro_3));
        items.add(new WordItem(R.string.negation_present, R.raw.i_dont_eat, "ما باكل"));
        items.add(new WordItem(R.string.negation_present_c, R.raw.im_not_eating, "ما عم أكل"));
        items.add(new WordItem(R.string.negation_past, R.raw.i_didnt_eat, "ما أكلت"));
        items.add(new WordItem(R.string.negation_past_c, R.raw.i_wasnt_eating, "ما كنت عم أكل"));
        items.add(new WordItem(R.string.negation_future, R.raw.ill_not_eat, "ما رح أكل"));
        items.add(new WordItem("", R.string.negation_intro_4));
        // This section reuses the noun, pronoun and adjective text resources of the first section,
        // but with the not_tea2, not_him2 and not_beautiful2 raw resources and different literals.
        items.add(new WordItem(R.string.negation_noun, R.raw.not_tea2, "ما شاي، قهوة"));
        items.add(new WordItem(R.string.negation_pronoun, R.raw.not_him2, "ما هوي، هية"));
        items.add(new WordItem(R.string.negation_adjective, R.raw.not_beautiful2, "ما حلوة"));

        WordAdapter adapter = new WordAdapter(getActivity(), items, -7);
        // Get a reference to the ListView, and attach the adapter to the listView.
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // Passes 7 where NationalityFragment passes 6.
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 7));
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        LessonUtils.releasePlayer();
    }
}
