/*
 * Builds the nationality lesson screen. It inflates the shared word-list layout, fills a WordItem
 * list with an intro row, seven group headers (gr1 to gr7) and their example rows, and binds the
 * list to the ListView through WordAdapter and an ItemClickListener.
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

public class NationalityFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // Prepared on every view creation; onPause pairs it with LessonUtils.releasePlayer.
        LessonUtils.prepareWordAudio(requireActivity());
        final ArrayList<WordItem> items = new ArrayList<>();
        // Two-argument rows take a label and a text resource; here the label is empty, so the row
        // holds only the introduction text.
        items.add(new WordItem("", R.string.nat_intro));
        items.add(new WordItem(getString(R.string.gr1), R.string.nat_gr1));
        // Example rows pair a text resource with a raw resource and the shared audio_example
        // caption; each group header is followed by one or two of them.
        items.add(new WordItem(R.string.nat_gr1_example, R.raw.egypt, getString(R.string.audio_example)));
        items.add(new WordItem(R.string.nat_gr1_2_example, R.raw.arabs, getString(R.string.audio_example)));
        items.add(new WordItem(getString(R.string.gr2), R.string.nat_gr2));
        items.add(new WordItem(R.string.nat_gr2_example, R.raw.france, getString(R.string.audio_example)));
        items.add(new WordItem(R.string.nat_gr2_2_example, R.raw.syria, getString(R.string.audio_example)));
        items.add(new WordItem(getString(R.string.gr3), R.string.nat_gr3));
        items.add(new WordItem(R.string.nat_gr3_example, R.raw.chile, getString(R.string.audio_example)));
        items.add(new WordItem(getString(R.string.gr4), R.string.nat_gr4));
        items.add(new WordItem(R.string.nat_gr4_example, R.raw.denmark, getString(R.string.audio_example)));
        items.add(new WordItem(getString(R.string.gr5), R.string.nat_gr5));
        items.add(new WordItem(R.string.nat_gr5_example, R.raw.england, getString(R.string.audio_example)));

        // From here gr6 goes with nat_female_gr5 and gr7 with nat_female_gr6, so pair labels with
        // bodies by resource name, not by number.
        items.add(new WordItem(getString(R.string.gr6), R.string.nat_female_gr5));
        items.add(new WordItem(R.string.nat_female_example, R.raw.rebeka_is_hungarian, getString(R.string.audio_example)));

        items.add(new WordItem(getString(R.string.gr7), R.string.nat_female_gr6));
        items.add(new WordItem(R.string.nat_female_gr6_example, R.raw.he_speaks_english, getString(R.string.audio_example)));
        items.add(new WordItem(R.string.nat_female_gr6_2_example, R.raw.english_is_nice, getString(R.string.audio_example)));

        WordAdapter adapter = new WordAdapter(getActivity(), items, -7);
        // Get a reference to the ListView, and attach the adapter to the listView.
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // This lesson passes 6 here, while NegationFragment passes 7 with otherwise the same
        // wiring.
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 6));
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, after super.onPause.
        LessonUtils.releasePlayer();
    }
}
