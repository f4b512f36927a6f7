/*
 * Presents spoken numbers from zero up to a billion in the shared words_list_view layout, with
 * audio handled through LessonUtils. onCreateView prepares the audio, adds one WordItem per number
 * in ascending order, wraps the list in a WordAdapter and gives that single adapter to both the
 * click and the long-click listener of the ListView. onPause releases the player that was prepared
 * when the view was created.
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

/**
 * Fragment subclasses need a public no-argument constructor so the framework can re-create them;
 * this class declares no constructor, so the implicit default constructor fills that role.
 */
public class NumbersFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Both lifecycle methods are final, so a subclass can neither skip the player release nor
     * replace the word list.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // This runs on every pause, each time the fragment leaves the foreground, and not only
        // when its view is destroyed.
        LessonUtils.releasePlayer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is passed only so that layout parameters from words_list_view are resolved
        // against it; the view is returned unattached.
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // requireActivity throws IllegalStateException if the fragment has no activity, so
        // preparation never runs with a null context.
        LessonUtils.prepareWordAudio(requireActivity());

        ArrayList<WordItem> words = new ArrayList<WordItem>();
        // For the first thirty entries, position equals value: position 0 is zero and position 29
        // is twenty-nine.
        words.add(new WordItem(R.string.zero, 2131231278, R.raw.zero, "صفر"));
        words.add(new WordItem(R.string.one, 2131231152, R.raw.one, "واحد"));
        words.add(new WordItem(R.string.two, 2131231261, R.raw.two, "تنين"));
        words.add(new WordItem(R.string.three, 2131231235, R.raw.three, "تلاتة"));
        words.add(new WordItem(R.string.four, 2131230986, R.raw.four, "أربعة"));
        words.add(new WordItem(R.string.five, 2131230979, R.raw.five, "خمسة"));
        words.add(new WordItem(R.string.six, 2131231200, R.raw.six, "ستة"));
        words.add(new WordItem(R.string.seven, 2131231189, R.raw.seven, "سبعة"));
        words.add(new WordItem(R.string.eight, 2131230954, R.raw.eight, "تمانة"));
        words.add(new WordItem(R.string.nine, 2131231127, R.raw.nine, "تسعة"));
        words.add(new WordItem(R.string.ten, 2131231226, R.raw.ten, "عشرة"));
        // Entries such as this one hold two spoken variants in one string, separated by a slash.
        words.add(new WordItem(R.string.eleven, 2131230963, R.raw.eleven, "احدعش/ايدعش"));
        words.add(new WordItem(R.string.twelve, 2131231249, R.raw.twelve, "طنعش"));
        words.add(new WordItem(R.string.thirteen, 2131231232, R.raw.thirteen, "تلتطعش"));
        words.add(new WordItem(R.string.fourteen, 2131230990, R.raw.fourteen, "أربطعش/أربعطش"));
        words.add(new WordItem(R.string.fifteen, 2131230974, R.raw.fifteen, "خمسطعش"));
        words.add(new WordItem(R.string.sixteen, 2131231204, R.raw.sixteen, "ستطعش"));
        words.add(new WordItem(R.string.seventeen, 2131231193, R.raw.seventeen, "سبطعش/سبعطعش"));
        words.add(new WordItem(R.string.eighteen, 2131230958, R.raw.eighteen, "تمنطعش"));
        words.add(new WordItem(R.string.nineteen, 2131231131, R.raw.nineteen, "تسطعش/تسعطعش"));
        words.add(new WordItem(R.string.twenty, 2131231251, R.raw.twenty, "عشرين"));
        words.add(new WordItem(R.string.twenty_one, 2131231256, R.raw.twenty_one, "واحد و عشرين"));
        words.add(new WordItem(R.string.twenty_two, 2131231260, R.raw.twenty_two, "تنين و عشرين"));
        words.add(new WordItem(R.string.twenty_three, 2131231259, R.raw.twenty_three, "تلاتة و عشرين"));
        words.add(new WordItem(R.string.twenty_four, 2131231254, R.raw.twenty_four, "أربعة و عشرين"));
        words.add(new WordItem(R.string.twenty_five, 2131231253, R.raw.twenty_five, "خمسة و عشرين"));
        words.add(new WordItem(R.string.twenty_six, 2131231258, R.raw.twenty_six, "ستة و عشرين"));
        words.add(new WordItem(R.string.twenty_seven, 2131231257, R.raw.twenty_seven, "سبعة و عشرين"));
        words.add(new WordItem(R.string.twenty_eight, 2131231252, R.raw.twenty_eight, "تمانة و عشرين"));
        words.add(new WordItem(R.string.twenty_nine, 2131231255, R.raw.twenty_nine, "تسعة و عشرين"));
        // From here on, positions no longer match values: thirty is at 30, ninety at 36, hundred
        // at 37, thousand at 46 and billion at 58, the last of 59 entries.
        words.add(new WordItem(R.string.thirty, 2131231233, R.raw.thirty, "تلاتين"));
        words.add(new WordItem(R.string.forty, 2131230985, R.raw.forty, "أربعين"));
        words.add(new WordItem(R.string.fifty, 2131230975, R.raw.fifty, "خمسين"));
        words.add(new WordItem(R.string.sixty, 2131231205, R.raw.sixty, "ستين"));
        words.add(new WordItem(R.string.seventy, 2131231194, R.raw.seventy, "سبعين"));
        words.add(new WordItem(R.string.eighty, 2131230959, R.raw.eighty, "تمانين"));
        words.add(new WordItem(R.string.ninety, 2131231132, R.raw.ninty, "تسعين"));
        words.add(new WordItem(R.string.hundred, 2131231019, R.raw.hundred, "مية"));
        words.add(new WordItem(R.string.two_hundred, 2131231263, R.raw.two_hundred, "ميتين"));
        words.add(new WordItem(R.string.three_hundred, 2131231236, R.raw.three_hundred, "تلاتمية"));
        words.add(new WordItem(R.string.four_hundred, 2131230988, R.raw.four_hundred, "أربعمية"));
        words.add(new WordItem(R.string.five_hundred, 2131230981, R.raw.five_hundred, "خمسمية"));
        words.add(new WordItem(R.string.six_hundred, 2131231202, R.raw.six_hundred, "ستمية"));
        words.add(new WordItem(R.string.seven_hundred, 2131231191, R.raw.seven_hundred, "سبعمية"));
        words.add(new WordItem(R.string.eight_hundred, 2131230956, R.raw.eight_hundred, "تمانمية"));
        words.add(new WordItem(R.string.nine_hundred, 2131231129, R.raw.nine_hundred, "تسعمية"));
        words.add(new WordItem(R.string.thousand, 2131231234, R.raw.thousend, "ألف"));
        words.add(new WordItem(R.string.two_thousand, 2131231264, R.raw.two_thousend, "ألفين"));
        words.add(new WordItem(R.string.three_thousand, 2131231238, R.raw.three_thousend, "تلتالاف"));
        words.add(new WordItem(R.string.four_thousand, 2131230989, R.raw.four_thousend, "أربعتالاف"));
        words.add(new WordItem(R.string.five_thousand, 2131230982, R.raw.five_thousend, "خمستالاف"));
        words.add(new WordItem(R.string.six_thousand, 2131231203, R.raw.six_thousend, "ستالاف"));
        words.add(new WordItem(R.string.seven_thousand, 2131231192, R.raw.seven_thousend, "سبعتالاف"));
        words.add(new WordItem(R.string.eight_thousand, 2131230957, R.raw.eight_thousend, "تمنتالاف"));
        words.add(new WordItem(R.string.nine_thousand, 2131231130, R.raw.nine_thousend, "تسعتالاف"));
        words.add(new WordItem(R.string.ten_thousand, 2131231228, R.raw.ten_thousend, "عشرتالاف"));
        words.add(new WordItem(R.string.hundred_thousand, 2131231020, R.raw.hundred_thousend, "مية ألف"));
        words.add(new WordItem(R.string.million, 2131231081, R.raw.million, "مليون"));
        words.add(new WordItem(R.string.billion, 2131230867, R.raw.billion, "مليار"));

        // getActivity cannot return null here, because requireActivity already succeeded earlier
        // in the same call.
        WordAdapter itemAdapter = new WordAdapter(getActivity(), words, -7);

        ListView listView = (ListView) rootView.findViewById(R.id.listView);

        //put the onClick event in the actual Container(listView)
        listView.setAdapter(itemAdapter);
        // The click listener receives 15 and the long-click listener receives 9, so the two
        // gestures get different integers here, unlike ColorsFragment, which passes 3 to both.
        listView.setOnItemClickListener(new ItemClickListener(this, itemAdapter, 15));
        // Both listeners hold this fragment and the very same adapter instance, not separate
        // copies of the word list.
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, itemAdapter, 9));
        return rootView;
    }
}
