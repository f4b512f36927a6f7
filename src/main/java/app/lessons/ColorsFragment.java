/*
 * Shows colour words in a ListView, each colour as a masculine then a feminine entry, and ties
 * their audio to the fragment lifecycle. onCreateView prepares audio through LessonUtils, builds
 * the WordItem list, wraps it in one WordAdapter and gives that adapter to both click listeners.
 * onPause releases the player through LessonUtils.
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

public class ColorsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onPause() {
        // The superclass call must run, or the fragment framework throws SuperNotCalledException.
        super.onPause();
        LessonUtils.releasePlayer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // requireActivity throws IllegalStateException when no activity is attached, so the
        // getActivity call below gets a non-null activity once this line has passed.
        LessonUtils.prepareWordAudio(requireActivity());
        ArrayList<WordItem> words = new ArrayList<WordItem>();
        // List order is display order: each even position holds a masculine form and the next odd
        // position holds the feminine form of the same colour, which has the same second argument.
        // For example, positions 0 and 1 are both red with 2131231182.
        words.add(new WordItem(R.string.red_masculine, 2131231182, R.raw.red, "أحمر"));
        words.add(new WordItem(R.string.red_feminine, 2131231182, R.raw.red_f, "حمرا"));
        words.add(new WordItem(R.string.yellow_masculine, 2131231277, R.raw.yellow, "أصفر"));
        words.add(new WordItem(R.string.yellow_feminine, 2131231277, R.raw.yellow_f, "صفرا"));
        words.add(new WordItem(R.string.blue_masculine, 2131230871, R.raw.blue, "أزرق"));
        words.add(new WordItem(R.string.blue_feminine, 2131230871, R.raw.blue_f, "زرقا"));
        words.add(new WordItem(R.string.green_masculine, 2131231007, R.raw.green, "أخضر"));
        words.add(new WordItem(R.string.green_feminine, 2131231007, R.raw.green_f, "خضرا"));
        words.add(new WordItem(R.string.pink_masculine, 2131231166, R.raw.pink, "زهري"));
        words.add(new WordItem(R.string.pink_feminine, 2131231166, R.raw.pink_f, "زهرية"));
        words.add(new WordItem(R.string.brown_masculine, 2131230876, R.raw.brown, "بني"));
        words.add(new WordItem(R.string.brown_feminine, 2131230876, R.raw.brown_f, "بنية"));
        words.add(new WordItem(R.string.gray_masculine, 2131231006, R.raw.grey, "رمادي"));
        words.add(new WordItem(R.string.gray_feminine, 2131231006, R.raw.gray_f, "رمادية"));
        words.add(new WordItem(R.string.black_masculine, 2131230869, R.raw.black, "أسود"));
        words.add(new WordItem(R.string.black_feminine, 2131230869, R.raw.black_f, "سودا"));
        words.add(new WordItem(R.string.white_masculine, 2131231272, R.raw.white, "أبيض"));
        words.add(new WordItem(R.string.white_feminine, 2131231272, R.raw.white_f, "بيضا"));
        WordAdapter itemAdapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);

        //put the onClick event in the actual Container(listView)
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new ItemClickListener(this, itemAdapter, 3));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, itemAdapter, 3));
        return rootView;
    }
}
