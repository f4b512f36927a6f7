/*
 * Builds the word list for one topic and shows it in a ListView, with click and long-click
 * listeners bound to the same adapter. onCreateView reads an "article" argument and compares it
 * with five topic string resources: vegetables, fruits, non-alcoholic drinks, alcoholic drinks and
 * spices. The matching branch fills the list with WordItem records, each holding a string
 * resource, an integer literal, a raw resource and Arabic text. Word audio is prepared in
 * onCreateView and released in onPause.
 */
package app.lessons;

import android.os.Bundle;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

public class WordsListFragment2 extends androidx.fragment.app.Fragment {

    // Constants
    public static final int DEFAULT_ARTICLE = 0;

    /**
     * @param inflater Layout inflater.
     * @param container Parent layout element to add the view to.
     * @return Word list view.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){

        // Inflate the view
        final View view = inflater
                .inflate(R.layout.words_list_view,
                        container,
                        false);
        // Runs before the list is built. requireActivity throws IllegalStateException when the
        // fragment is not attached to an activity, so this must stay within the view lifecycle.
        LessonUtils.prepareWordAudio(requireActivity());
        // Starts empty. With no arguments, or with a topic that matches no branch, it stays empty
        // and the ListView shows no rows rather than failing.
        ArrayList<WordItem> words = new ArrayList<WordItem>();

        // Get the passed article value
        BaseBundle args = mArguments;
        // mArguments is null when no arguments Bundle was set on the fragment; the list is then
        // left empty.
        if(args != null){
            // getInt returns 0 when the key is missing, and Android resource ids are never 0, so a
            // missing key matches no branch below.
            int article = args.getInt("article");
            // Topics are matched by string resource id, so a caller must pass the id itself, such
            // as R.string.vegetables, and not the displayed title text.
            if (article == R.string.vegetables){
                // Twelve vegetable entries. Where the Arabic text holds two forms, they are joined
                // by a spaced hyphen, as here. Rows appear in the order they are added, so moving
                // an add moves its row.
                words.add(new WordItem(R.string.cabbage,
                        2131230886,
                        R.raw.cabbage,
                        "ملفوفة - ملفوفاية"));
                words.add(new WordItem(R.string.carrot,
                        2131230892,
                        R.raw.carrot,
                        "جزرة - جزراية"));
                words.add(new WordItem(R.string.cauliflower,
                        2131230894,
                        R.raw.cauliflower,
                        "زهراية - زهرة"));
                words.add(new WordItem(R.string.cucumber,
                        2131230934,
                        R.raw.cucumber,
                        "خيارة - خياراية"));
                words.add(new WordItem(R.string.eggplant,
                        2131230952,
                        R.raw.eggplant,
                        "بتنجانة - بتنجاناية"));
                // The four arguments of one entry must describe the same word; nothing here checks
                // that the string, literal, raw resource and text belong together, so change all
                // four when replacing a word.
                words.add(new WordItem(R.string.garlic,
                        2131230993,
                        R.raw.garlic,
                        "راس توم"));
                words.add(new WordItem(R.string.green_onion,
                        2131231008,
                        R.raw.green_onion,
                        "بصلة خضرة - بصلاية خضرة"));
                words.add(new WordItem(R.string.onion,
                        2131231154,
                        R.raw.onion,
                        "بصلة - بصلاية"));
                words.add(new WordItem(R.string.potato,
                        2131231173,
                        R.raw.potato,
                        "بطاطاية"));
                words.add(new WordItem(R.string.sweet_potato,
                        2131231220,
                        R.raw.sweet_potato,
                        "بطاطاية حلوة"));
                words.add(new WordItem(R.string.tomato,
                        2131231242,
                        R.raw.tomato,
                        "بندوراية"));
                words.add(new WordItem(R.string.zucchini,
                        2131231279,
                        R.raw.zucchini,
                        "كوساية"));
            }else if (article == R.string.fruits) {
                // Twenty fruit entries; like the vegetables, each has one string resource, one
                // integer literal, one raw resource and one Arabic text.
                words.add(new WordItem(R.string.apple,
                        2131230848,
                        R.raw.apple,
                        "تفاحة - تفاحاية"));

                words.add(new WordItem(R.string.apricot,
                        2131230849,
                        R.raw.apricot,
                        "مشمشة - مشمشاية"));

                words.add(new WordItem(R.string.avocado,
                        2131230857,
                        R.raw.avocado,
                        "أفوكاداية - حبة أفوكادو"));

                words.add(new WordItem(R.string.banana,
                        2131230858,
                        R.raw.banana,
                        "موزة - موزاية"));

                words.add(new WordItem(R.string.fig,
                        2131230976,
                        R.raw.fig,
                        "تيناية - تينة"));

                words.add(new WordItem(R.string.grape,
                        2131231005,
                        R.raw.grape,
                        "حبة عنب - عنباية"));

                words.add(new WordItem(R.string.lemon,
                        2131231052,
                        R.raw.lemon,
                        "ليمونة - ليموناية"));

                // Lime reuses R.raw.lemon and the same Arabic text as the lemon entry above, so
                // both rows share that raw resource and text.
                words.add(new WordItem(R.string.lime,
                        2131231054,
                        R.raw.lemon,
                        "ليمونة - ليموناية"));

                words.add(new WordItem(R.string.orange,
                        2131231155,
                        R.raw.orange,
                        "برتقانة - برتقاناية"));

                words.add(new WordItem(R.string.pear,
                        2131231159,
                        R.raw.pear,
                        "نجاصة - نجاصاية"));

                words.add(new WordItem(R.string.pineapple,
                        2131231165,
                        R.raw.pineapple,
                        "أناناسة - أناناساية"));

                // Mango comes after pineapple, so rows follow insertion order and not the
                // alphabetical order of the word names.
                words.add(new WordItem(R.string.mango,
                        2131231068,
                        R.raw.mango,
                        "حبة مانغا - منغاية"));

                words.add(new WordItem(R.string.plum,
                        2131231168,
                        R.raw.plum,
                        "خوخة - خوخاية"));

                // The nectarine entry points at R.raw.peach; its raw resource name differs from
                // its string name.
                words.add(new WordItem(R.string.nectarine,
                        2131231125,
                        R.raw.peach,
                        "دراقة - دراقاية"));

                words.add(new WordItem(R.string.pomegranate,
                        2131231171,
                        R.raw.pomegranate,
                        "رمانة - رماناية"));

                // The raw reference must match the resource name exactly as R.raw.rasberry;
                // renaming the resource means changing this reference too.
                words.add(new WordItem(R.string.raspberry,
                        2131231180,
                        R.raw.rasberry,
                        "حبة عليق - حبة توت بري"));

                words.add(new WordItem(R.string.strawberry,
                        2131231215,
                        R.raw.strawberry,
                        "فريزة - فريزاية"));

                words.add(new WordItem(R.string.cherry,
                        2131230898,
                        R.raw.cherry,
                        "كرزاية - حبة كرز"));

                words.add(new WordItem(R.string.date,
                        2131230937,
                        R.raw.date,
                        "تمرة - تمراية"));

                words.add(new WordItem(R.string.watermelon,
                        2131231269,
                        R.raw.watermelon,
                        "بطيخة - بطيخاية"));

            }else if (article == R.string.non_alcoholic_drinks) {
                // Twelve non-alcoholic drink entries, most with a single Arabic word and no
                // hyphenated second form.
                words.add(new WordItem(R.string.coffee,
                        2131230906,
                        R.raw.coffee,
                        "قهوة"));

                // The black tea string pairs with R.raw.tea, not a resource named after black tea.
                words.add(new WordItem(R.string.black_tea,
                        2131231223,
                        R.raw.tea,
                        "شاي"));

                words.add(new WordItem(R.string.green_tea,
                        2131231009,
                        R.raw.green_tea,
                        "شاي أخضر"));

                words.add(new WordItem(R.string.mate_tea,
                        2131231069,
                        R.raw.mate,
                        "متة"));

                // The coke string pairs with R.raw.cola.
                words.add(new WordItem(R.string.coke,
                        2131230907,
                        R.raw.cola,
                        "كولا"));

                words.add(new WordItem(R.string.juice,
                        2131231044,
                        R.raw.juice,
                        "عصير"));

                words.add(new WordItem(R.string.smoothie,
                        2131231206,
                        R.raw.smoothie,
                        "كوكتيل فواكه"));

                words.add(new WordItem(R.string.hot_chocolate,
                        2131231016,
                        R.raw.hot_chocolate,
                        "ميلو - هوت تشكوليت"));

                words.add(new WordItem(R.string.milk,
                        2131231080,
                        R.raw.milk,
                        "حليب"));

                words.add(new WordItem(R.string.water,
                        2131231268,
                        R.raw.water,
                        "مي"));

                words.add(new WordItem(R.string.lemonade,
                        2131231053,
                        R.raw.lemonade,
                        "ليموناضة"));

                words.add(new WordItem(R.string.cacao,
                        2131230887,
                        R.raw.cacao,
                        "كاكاو"));
            }else if (article == R.string.alcoholic_drinks) {
                // Nine alcoholic drink entries; wine is the only one in this group whose Arabic
                // text lists two forms.
                words.add(new WordItem(R.string.arak,
                        2131230851,
                        R.raw.arak,
                        "عرق"));

                words.add(new WordItem(R.string.beer,
                        2131230865,
                        R.raw.beer,
                        "بيرة"));

                words.add(new WordItem(R.string.gin,
                        2131230996,
                        R.raw.gin,
                        "جن"));

                words.add(new WordItem(R.string.rum,
                        2131231186,
                        R.raw.rum,
                        "رم"));

                words.add(new WordItem(R.string.tequila,
                        2131231229,
                        R.raw.tequila,
                        "تاكيلا"));

                words.add(new WordItem(R.string.vodka,
                        2131231266,
                        R.raw.vodka,
                        "فودكا"));

                words.add(new WordItem(R.string.whiskey,
                        2131231271,
                        R.raw.whiskey,
                        "ويسكي"));

                words.add(new WordItem(R.string.wine,
                        2131231274,
                        R.raw.wine,
                        "نبيت - نبيد"));

                words.add(new WordItem(R.string.champagne,
                        2131230896,
                        R.raw.champagne,
                        "شامبانيا"));
            }else if (article == R.string.spices) {
                // Twelve spice entries. Several raw names differ from their string names, such as
                // curry_powder with R.raw.curry and pepper with R.raw.red_pepper.
                words.add(new WordItem(R.string.bay_leaves,
                        2131230860,
                        R.raw.bay_leaves,
                        "ورق غار"));

                words.add(new WordItem(R.string.black_pepper,
                        2131231161,
                        R.raw.black_pepper,
                        "فلفل أسود"));

                words.add(new WordItem(R.string.cinnamon,
                        2131230903,
                        R.raw.cinnamon,
                        "قرفة"));

                words.add(new WordItem(R.string.cumin,
                        2131230935,
                        R.raw.cumin,
                        "كمون"));

                // The curry_powder string pairs with R.raw.curry.
                words.add(new WordItem(R.string.curry_powder,
                        2131230936,
                        R.raw.curry,
                        "كاري"));

                words.add(new WordItem(R.string.ginger,
                        2131230997,
                        R.raw.ginger,
                        "زنجبيل"));

                words.add(new WordItem(R.string.nutmeg,
                        2131231149,
                        R.raw.nutmag,
                        "جوزة الطيب"));

                // The pepper string pairs with R.raw.red_pepper, while black_pepper above has its
                // own raw resource.
                words.add(new WordItem(R.string.pepper,
                        2131231183,
                        R.raw.red_pepper,
                        "فليفلة حمرا - فليفلة حمرة"));

                words.add(new WordItem(R.string.rosemary,
                        2131231184,
                        R.raw.rosemary,
                        "اكليل الجبل"));

                words.add(new WordItem(R.string.cardamom,
                        2131230891,
                        R.raw.cardamom,
                        "هيل"));

                words.add(new WordItem(R.string.salt,
                        2131231187,
                        R.raw.salt,
                        "ملح"));

                words.add(new WordItem(R.string.coriander,
                        2131230930,
                        R.raw.coriander,
                        "كزبرة"));

            }
        }
        // Create the adapter
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);

        // Find and set items on the list view
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // The ListView and both listeners below share this one adapter instance, built from the
        // words list filled above.
        listView.setAdapter(adapter);

        // Set click and long-click listeners
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 5));
        // Built with the same fragment, adapter and value 5 as the click listener on the line
        // before.
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, adapter, 5));

        // Returned unattached; the fragment manager adds it to the container, which is why inflate
        // got false for attachToRoot.
        return  view;
    }

    /**
     * Ends the playback side of the lifecycle that onCreateView begins.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, after the superclass pause. prepareWordAudio is called here only
        // from onCreateView, so playback setup happens again when the view is next created.
        LessonUtils.releasePlayer();
    }
}
