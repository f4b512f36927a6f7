/*
 * Builds the word list for one lesson article. onCreateView reads an article id from the
 * fragment's arguments and fills WordItem rows for the time, days, months or seasons lesson, in
 * the order added here. It then shows them through a WordAdapter in the layout's ListView and
 * attaches click and long-click listeners to that same adapter. Audio is prepared through
 * LessonUtils before the rows are built, and onPause has LessonUtils release its player.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;

public class ArticleWordsFragment extends Fragment
{

    public static final int ZERO = 0;

    /**
     * Inflates words_list_view without attaching it to the container, since the fragment manager
     * attaches the returned view. The steps run in this order: inflate, prepare audio, build rows,
     * bind the adapter and listeners, then return the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(com.aldetra.learn_syrian_arabic.R.layout.words_list_view, group, false);
        // requireActivity throws IllegalStateException if the fragment is not attached; audio is
        // prepared before any row or listener exists.
        LessonUtils.prepareWordAudio(requireActivity());

        // Absent arguments, or an id that matches none of the four branches, leave this list
        // empty, and the adapter then renders no rows.
        ArrayList<WordItem> words = new ArrayList<>();
        if (mArguments != null)
        {
            // Bundle.getInt returns 0 when the key is absent, and 0 is never a valid resource id,
            // so such a call falls through every branch to an empty list.
            int id = mArguments.getInt("article");

            // Articles are told apart by string resource id, so the caller must store under
            // "article" the same R.string id that a branch tests.
            if (id == com.aldetra.learn_syrian_arabic.R.string.what_time)
            {
                // Three-argument rows keep the default image id -1, so the adapter hides their
                // image. They carry audio, so they stay enabled and show a play arrow.
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.what_time, com.aldetra.learn_syrian_arabic.R.raw.what_time_is_it, "قدي الساعة هلق؟"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_1, 2131231153, com.aldetra.learn_syrian_arabic.R.raw.one_oclock, "وحدة"));
                // Four-argument rows also set an image, here the two_five drawable, which the
                // adapter shows because its id is not -1.
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_3, com.aldetra.learn_syrian_arabic.R.drawable.two_five, com.aldetra.learn_syrian_arabic.R.raw.two_five, "تنتين و خمسة"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_5, com.aldetra.learn_syrian_arabic.R.drawable.three_ten, com.aldetra.learn_syrian_arabic.R.raw.three_ten, "تلاتة و عشرة"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_7, com.aldetra.learn_syrian_arabic.R.drawable.four_15, com.aldetra.learn_syrian_arabic.R.raw.four_15, "أربعة و ربع"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_9, com.aldetra.learn_syrian_arabic.R.drawable.five_20, com.aldetra.learn_syrian_arabic.R.raw.five_20, "خمسة و تلت"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_11, com.aldetra.learn_syrian_arabic.R.drawable.six_25, com.aldetra.learn_syrian_arabic.R.raw.six_25, "ستة و نص إلا خمسة"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_13, com.aldetra.learn_syrian_arabic.R.drawable.seven_30, com.aldetra.learn_syrian_arabic.R.raw.seven_30, "سبعة و نص"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_15, com.aldetra.learn_syrian_arabic.R.drawable.eight_35, com.aldetra.learn_syrian_arabic.R.raw.eight_35, "تمانة و نص وخمسة"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_17, com.aldetra.learn_syrian_arabic.R.drawable.nine_40, com.aldetra.learn_syrian_arabic.R.raw.nine_40, "عشرة إلا تلت"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_19, com.aldetra.learn_syrian_arabic.R.drawable.ten_45, com.aldetra.learn_syrian_arabic.R.raw.ten_45, "إحدعش إلا ربع"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_21, com.aldetra.learn_syrian_arabic.R.drawable.eleven_50, com.aldetra.learn_syrian_arabic.R.raw.eleven_50, "طنعش إلا عشرة"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.time_23, com.aldetra.learn_syrian_arabic.R.drawable.twel_55, com.aldetra.learn_syrian_arabic.R.raw.twelve_55, "وحدة إلا خمسة"));
                // Empty Arabic text and the two-argument constructor make this a header row. The
                // adapter hides the Arabic view, pads the English text 16dp on all four sides,
                // hides the image and arrow (ids -1 and -2) and disables the row.
                words.add(new WordItem("", com.aldetra.learn_syrian_arabic.R.string.hour_12_system));
                // The times of day follow the header; like the first row, they have audio but no
                // image.
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.am_1, com.aldetra.learn_syrian_arabic.R.raw.at_morning, "الصبح"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.pm_1, com.aldetra.learn_syrian_arabic.R.raw.at_noon, "الضهر"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.pm_2, com.aldetra.learn_syrian_arabic.R.raw.al3sr, "العصر"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.pm_3, com.aldetra.learn_syrian_arabic.R.raw.at_evening, "المسا"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.pm_4, com.aldetra.learn_syrian_arabic.R.raw.at_night, "بليل"));

                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.after_noon, com.aldetra.learn_syrian_arabic.R.raw.afternoon, "بعد الضهر"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.after_midnight, com.aldetra.learn_syrian_arabic.R.raw.after_midnight, "بعد نص ليل"));
            }
            else if (id == com.aldetra.learn_syrian_arabic.R.string.days)
            {
                // This fact row takes its Arabic line from getString and has no audio, so the adapter
                // disables it and hides its image and play arrow. It sits at position 0, ahead of
                // the days.
                words.add(new WordItem(getString(com.aldetra.learn_syrian_arabic.R.string.interesting_fact), com.aldetra.learn_syrian_arabic.R.string.day_info));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.saturday, com.aldetra.learn_syrian_arabic.R.raw.saturday, "السبت"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.sunday, com.aldetra.learn_syrian_arabic.R.raw.sunday, "الأحد"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.monday, com.aldetra.learn_syrian_arabic.R.raw.monday, "التنين"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.tuesday, com.aldetra.learn_syrian_arabic.R.raw.tuesday, "التلاتا"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.wednesday, com.aldetra.learn_syrian_arabic.R.raw.wednesday, "الأربعا"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.thursday, com.aldetra.learn_syrian_arabic.R.raw.thursday, "الخميس"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.friday, com.aldetra.learn_syrian_arabic.R.raw.friday, "الجمعة"));
            }
            else if (id == com.aldetra.learn_syrian_arabic.R.string.months)
            {
                // This fact row has the same shape as the one in the days list but points at
                // months_info, so the twelve months that follow take positions 1 to 12.
                words.add(new WordItem(getString(com.aldetra.learn_syrian_arabic.R.string.interesting_fact), com.aldetra.learn_syrian_arabic.R.string.months_info));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.january, com.aldetra.learn_syrian_arabic.R.raw.january, "كانون التاني"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.february, com.aldetra.learn_syrian_arabic.R.raw.february, "شباط"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.march, com.aldetra.learn_syrian_arabic.R.raw.march, "آذار"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.april, com.aldetra.learn_syrian_arabic.R.raw.april, "نيسان"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.may, com.aldetra.learn_syrian_arabic.R.raw.may, "أيار"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.june, com.aldetra.learn_syrian_arabic.R.raw.june, "حزيران"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.july, com.aldetra.learn_syrian_arabic.R.raw.july, "تموز"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.august, com.aldetra.learn_syrian_arabic.R.raw.august, "آب"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.september, com.aldetra.learn_syrian_arabic.R.raw.september, "أيلول"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.october, com.aldetra.learn_syrian_arabic.R.raw.october, "تشرين الأول"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.november, com.aldetra.learn_syrian_arabic.R.raw.november, "تشرين التاني"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.december, com.aldetra.learn_syrian_arabic.R.raw.december, "كانون الأول"));
            }
            else if (id == com.aldetra.learn_syrian_arabic.R.string.seasons)
            {
                // Seasons have no fact row, so the first season sits at position 0.
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.fall, com.aldetra.learn_syrian_arabic.R.raw.fall, "الخريف"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.winter, com.aldetra.learn_syrian_arabic.R.raw.winter, "الشتوية - الشتي - الشتا"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.spring, com.aldetra.learn_syrian_arabic.R.raw.spring, "الربيع"));
                words.add(new WordItem(com.aldetra.learn_syrian_arabic.R.string.summer, com.aldetra.learn_syrian_arabic.R.raw.summer, "الصيف"));
            }
        }

        // Passing -7 makes the adapter inflate one_word_view for each new row view.
        WordAdapter wordAdapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = rootView.findViewById(com.aldetra.learn_syrian_arabic.R.id.listView);
        listView.setAdapter(wordAdapter);
        // Both listeners get this fragment and the same adapter instance that backs the list.
        listView.setOnItemClickListener(new ItemClickListener(this, wordAdapter, 17));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, wordAdapter, 11));
        return rootView;
    }

    /**
     * Calls super.onPause first, as Fragment requires, then LessonUtils.releasePlayer. Audio is
     * prepared again only when onCreateView runs.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        LessonUtils.releasePlayer();
    }
}
