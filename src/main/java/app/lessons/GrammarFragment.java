/*
 * Shows a fixed list of grammar notes, where each heading row pairs a text with a string resource
 * and each example row also carries a raw audio clip. Word audio is prepared first, and the rows
 * are bound through a WordAdapter in list mode -7. Taps go to an ItemClickListener built from this
 * fragment, the adapter and 8. The player is released whenever the fragment pauses.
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

public class GrammarFragment extends Fragment {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    private static final int LIST_MODE = -7;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);

        LessonUtils.prepareWordAudio(requireActivity());
        // Rows are shown in insertion order, so a new note or example goes at the index where it
        // should appear.
        ArrayList<WordItem> items = new ArrayList<>();
        items.add(new WordItem(getString(R.string.gr1), R.string.num_gr1));
        items.add(new WordItem(getString(R.string.gr2), R.string.num_gr1_2));
        items.add(new WordItem(getString(R.string.gr3), R.string.num_gr2));
        items.add(new WordItem(R.string.num_gr2_example, R.raw.ismail, getString(R.string.audio_example)));
        items.add(new WordItem(getString(R.string.gr4), R.string.num_gr3));
        items.add(new WordItem(R.string.num_gr3_example, R.raw.twenty_one, getString(R.string.audio_example)));
        items.add(new WordItem(R.string.num_gr3_2_example, R.raw.triple_three, getString(R.string.audio_example)));
        items.add(new WordItem(R.string.num_gr3_3_example, R.raw.n12345, getString(R.string.audio_example)));

        WordAdapter adapter = new WordAdapter(getActivity(), items, LIST_MODE);

        ListView listView = rootView.findViewById(R.id.listView);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 8));
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing here stops playback when the user leaves, and the next onCreateView prepares
        // audio again before rebuilding the list.
        LessonUtils.releasePlayer();
    }

}
