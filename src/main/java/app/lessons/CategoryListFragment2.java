/*
 * Shows a list of vocabulary words for one geography article chosen through the fragment's
 * arguments. onCreateView inflates the list layout, prepares word audio through LessonUtils, picks
 * the WordItems matching the integer stored under "article", wraps them in a WordAdapter and
 * attaches tap and long-press listeners that receive the same adapter. onPause releases the player
 * through LessonUtils, so audio is set up when the view is created and let go whenever the
 * fragment pauses.
 */
package app.lessons;

import android.os.Bundle;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

public class CategoryListFragment2 extends Fragment {
    /**
     * Holds 0, assigned once in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onPause() {
        super.onPause();
            // Runs after super.onPause, so the player is released each time the fragment leaves
            // the foreground, not only when it is destroyed.
            LessonUtils.releasePlayer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        // The view is inflated with attachToRoot set to false because the fragment manager adds
        // the returned view to the container itself.
        rootView = inflater.inflate(R.layout.words_list_view, container, false);

        // Audio is prepared before the list and its listeners exist, so it is in place by the time
        // any item can be tapped.
        LessonUtils.prepareWordAudio(requireActivity());

        // Create a list of words
        final ArrayList<WordItem> words = new ArrayList<>();
        // The fragment's arguments name the article whose words are shown.
        // If no arguments were passed, the list stays empty.
        BaseBundle extras = this.mArguments;
        // Bundle.getInt returns 0 when the "article" key is absent, and 0 matches none of the
        // branches below, so a bundle without that key also yields an empty list. An unknown
        // resource id behaves the same way.
        if (extras != null) {
            // Get the resource that was sent
            int resId = extras.getInt("article");

            // Add the WordItems that belong to the requested article
            if (resId == R.string.countries) {
                // The countries list opens with an entry built from an empty string and an intro
                // string resource, using a different constructor from the word entries that
                // follow.
                words.add(new WordItem("", R.string.countries_intro));
                // Country entries pass four values: a string resource, a further integer, a raw
                // audio resource and Arabic text holding two forms separated by " - ". Items
                // appear in the list in the order they are added here.
                words.add(new WordItem(R.string.syria, 2131231221, R.raw.syria, "سورية - سوري"));
                words.add(new WordItem(R.string.germany, 2131230995, R.raw.germany, "ألمانيا - ألماني"));
                words.add(new WordItem(R.string.england, 2131230966, R.raw.england, "انكلترا - انكليزي"));
                words.add(new WordItem(R.string.sweden, 2131231219, R.raw.sweden, "السويد - سويدي"));
                words.add(new WordItem(R.string.britain, 2131230874, R.raw.britain, "بريطانيا - بريطاني"));
                words.add(new WordItem(R.string.america, 2131230846, R.raw.america, "أمريكا - أمريكي"));
                words.add(new WordItem(R.string.canada, 2131230890, R.raw.canada, "كندا - كندي"));
                words.add(new WordItem(R.string.emirates, 2131230965, R.raw.emirates, "الإمارات - إماراتي"));
                words.add(new WordItem(R.string.belgium, 2131230866, R.raw.belgium, "بلجيكا - بلجيكي"));
                words.add(new WordItem(R.string.turkey, 2131231246, R.raw.turkey, "تركيا - تركي"));
                words.add(new WordItem(R.string.spain, 2131231212, R.raw.spain, "اسبانيا - اسباني"));
                words.add(new WordItem(R.string.netherlands, 2131231126, R.raw.holland, "هولندا - هولندي"));
                words.add(new WordItem(R.string.france, 2131230991, R.raw.france, "فرنسا - فرنسي"));
                words.add(new WordItem(R.string.chile, 2131230901, R.raw.chile, "تشيلي - تشيلي"));
                words.add(new WordItem(R.string.hungary, 2131231021, R.raw.hungary, "هنغاريا - هنغاري"));
                words.add(new WordItem(R.string.italy, 2131231042, R.raw.italy, "ايطاليا - ايطالي"));
                words.add(new WordItem(R.string.egypt, 2131230953, R.raw.egypt, "مصر - مصري"));
                words.add(new WordItem(R.string.denmark, 2131230939, R.raw.denmark, "الدانمارك - دانماركي"));
            }else if (resId == R.string.continents) {
                // Continent entries, like the direction and landform entries below, use the
                // three-argument form: string resource, raw audio resource and Arabic text.
                words.add(new WordItem(R.string.asia, R.raw.asia, "آسيا"));
                words.add(new WordItem(R.string.africa, R.raw.africa, "أفريقيا"));
                words.add(new WordItem(R.string.europe, R.raw.europe, "أوروبا"));
                words.add(new WordItem(R.string.oceania, R.raw.oceania, "استراليا/أوقيانوسيا"));
                words.add(new WordItem(R.string.north_america, R.raw.north_america, "أمريكا الشمالية"));
                words.add(new WordItem(R.string.south_america, R.raw.south_america, "أمريكا الجنويية"));
                words.add(new WordItem(R.string.antarctica, R.raw.antractica, "القارة المتجمدة الجنوبية"));
            }else if (resId == R.string.direction) {
                words.add(new WordItem(R.string.north, R.raw.north, "شمال"));
                words.add(new WordItem(R.string.east, R.raw.east, "شرق"));
                words.add(new WordItem(R.string.south, R.raw.south, "جنوب"));
                words.add(new WordItem(R.string.west, R.raw.west, "غرب"));
            }else if (resId == R.string.landforms) {
                words.add(new WordItem(R.string.desert, R.raw.desert, "صحرا"));
                words.add(new WordItem(R.string.mountain, R.raw.mountain, "جبل"));
                words.add(new WordItem(R.string.valley, R.raw.valley, "وادي"));
                words.add(new WordItem(R.string.beach, R.raw.beach, "شط"));
                words.add(new WordItem(R.string.coast, R.raw.coast, "ساحل"));
                words.add(new WordItem(R.string.island, R.raw.island, "جزيرة"));
                words.add(new WordItem(R.string.gulf, R.raw.gulf, "خليج"));
                words.add(new WordItem(R.string.ocean, R.raw.ocean, "محيط"));
                words.add(new WordItem(R.string.sea, R.raw.sea, "بحر"));
                words.add(new WordItem(R.string.river, R.raw.river, "نهر"));
                words.add(new WordItem(R.string.lake, R.raw.lake, "بحيرة"));
            }
        }

        /* Create a WordAdapter, whose data source is the list of words. */
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);

        // Get a reference to the ListView, and attach the adapter to the list
        ListView listView = rootView.findViewById(R.id.listView);
        // Make the ListView use the adapter we have created above, so that the text views will be filled
        // with the right data
        listView.setAdapter(adapter);

        // Handle taps and long presses on the list items
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 12));
        // The long-press listener is given the same adapter as the tap listener, so both act on
        // the words list that the ListView displays.
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, adapter, 6));

        return rootView;
    }
}
