package app.lessons;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * Shows the words for one room, chosen by the "article" argument, which holds the room's string
 * resource id rather than an index or a name.
 */
public class RoomWordsFragment extends Fragment {


    public static final int DEFAULT_ARTICLE = 0;

    /**
     * Inflates the layout of this fragment, populates the list of words
     * for the selected room, and sets up the click and long click listeners.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // every room uses the same view: words_list_view
        View rootView = inflater.inflate(
                R.layout.words_list_view,
                container,
                false);

        LessonUtils.prepareWordAudio(requireActivity());

        // Create a list of words
        ArrayList<WordItem> words = new ArrayList<>();
        BaseBundle arguments = mArguments;
        // With no arguments no branch runs, so the adapter gets an empty list instead of the
        // fragment failing.
        if (arguments != null) {
            // getInt gives 0 when "article" is absent, which none of the branches below test for,
            // so the list stays empty.
            int article = arguments.getInt("article");

            // Check which room was selected first,
            // then add the necessary words for that room.


            // check if the living room was selected
            if (article == R.string.living_room) {

                // add the words to the list of words
                words.add(new WordItem(R.string.air_conditioner, 2131230843, R.raw.air_conditioner, "مكيف"));
                // Every entry follows the same argument order: the string resource, the numeric
                // id, the raw sound clip and the Arabic text. Keep that order when adding words.
                words.add(new WordItem(R.string.chair, 2131230895, R.raw.chair, "كرسي"));
                words.add(new WordItem(R.string.door, 2131230949, R.raw.door, "باب"));
                words.add(new WordItem(R.string.fan, 2131230972, R.raw.fan, "مروحة"));
                words.add(new WordItem(R.string.lamp, 2131231048, R.raw.lamp, "لمبة"));
                words.add(new WordItem(R.string.rug, 2131231185, R.raw.rug, "سجادة"));
                words.add(new WordItem(R.string.sofa, 2131231210, R.raw.sofa, "صوفا - صوفاية"));
                words.add(new WordItem(R.string.tv, 2131231248, R.raw.tv, "تلفزيون"));
                words.add(new WordItem(R.string.window, 2131231273, R.raw.window, "شباك"));
                words.add(new WordItem(R.string.wall_clock, 2131231267, R.raw.wall_clock, "ساعة حيط"));

                // check if the bed room was selected
            } else if (article == R.string.bed_room) {

                // add the words to the list of words
                words.add(new WordItem(R.string.bed, 2131230863, R.raw.bed, "تخت"));
                // Rooms are matched by comparing resource ids, so a new room needs its own branch
                // keyed on its R.string id.
                words.add(new WordItem(R.string.pillow, 2131231164, R.raw.pillow, "مخدة"));
                words.add(new WordItem(R.string.quilt, 2131231178, R.raw.quilt, "لحاف"));
                words.add(new WordItem(R.string.blanket, 2131230870, R.raw.blanket, "بطانية"));
                words.add(new WordItem(R.string.summer_blanket, 2131231217, R.raw.summer_blanket, "شرشف"));
                words.add(new WordItem(R.string.closet, 2131230905, R.raw.closet, "خزانة"));
                words.add(new WordItem(R.string.mirror, 2131231082, R.raw.mirror, "مراية"));
                words.add(new WordItem(R.string.alarm_clock, 2131230844, R.raw.alarm, " منبه"));
                words.add(new WordItem(R.string.table_lamp, 2131231222, R.raw.table_lamp, "لمبادير"));
                words.add(new WordItem(R.string.rug, 2131231185, R.raw.rug, "سجادة"));

                // check if the kitchen was selected
            } else if (article == R.string.kitchen) {

                // kitchen is the only room that does not have words implemented,
                // it shows a single "coming soon" entry without sound.
                words.add(new WordItem(R.string.coming_soon, 2131230910, -2, "قريباً"));

                // check if the bath room was selected
            } else if (article == R.string.bathroom) {

                // The list order here is the order in which the words are added.
                words.add(new WordItem(R.string.boiler, 2131230873, R.raw.boiler, "قاظان"));
                words.add(new WordItem(R.string.cold_water, 2131230908, R.raw.cold_water, "مي باردة"));
                words.add(new WordItem(R.string.hot_water, 2131231017, R.raw.hot_water, "مي سخنة"));
                words.add(new WordItem(R.string.bathtub, 2131230859, R.raw.bathtub, "بانيو"));
                words.add(new WordItem(R.string.shampoo, 2131231195, R.raw.shampoo, "شامبو"));
                words.add(new WordItem(R.string.sponge_bath, 2131231214, R.raw.sponge_bath, "ليفة"));
                words.add(new WordItem(R.string.arabic_toilet, 2131230850, R.raw.arabic_toilet, "تواليت"));
                words.add(new WordItem(R.string.toilet, 2131231241, R.raw.toilet, "تواليت فرنجي"));
                words.add(new WordItem(R.string.sink, 2131231198, R.raw.sink, "مغسلة"));
                words.add(new WordItem(R.string.soap, 2131231209, R.raw.soap, "صابونة"));
            }
        }


        // The same adapter instance is handed to both listeners below, so a clicked position
        // refers to the same word the list shows.
        WordAdapter wordAdapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(wordAdapter);

        // The click and long-click listeners share the adapter, so changing the list after this
        // point changes what both of them act on.
        listView.setOnItemClickListener(new ItemClickListener(this, wordAdapter, 13));

        listView.setOnItemLongClickListener(new ItemLongClickListener(this, wordAdapter, 7));


        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        LessonUtils.releasePlayer();
    }
}
