/*
 * Inflates a list screen, fills it with 34 animal vocabulary entries and binds them to a ListView
 * through WordAdapter, with tap and long-press handlers attached. LessonUtils holds the shared
 * playback state: word audio is prepared before the list is built, and the player is released
 * whenever the fragment pauses. Each entry pairs a string resource, a drawable, a raw resource and
 * an Arabic spelling. The fragment lifecycle drives both methods; nothing here calls them
 * directly.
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

public class AnimalsFragment extends Fragment {
    public static final int ZERO = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a second parent.
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // call also requires the fragment to be attached to an activity.
        LessonUtils.prepareWordAudio(requireActivity());

        // An ArrayList keeps insertion order, so the entries stay in the order they are added
        // below.
        ArrayList<WordItem> words = new ArrayList<WordItem>();

        words.add(new WordItem( R.string.dog, R.drawable.ic_dog, R.raw.doggy, "كلب"));
        words.add(new WordItem(R.string.cat,  R.drawable.ic_cat, R.raw.cat, "قطة"));
        words.add(new WordItem( R.string.turtle, R.drawable.ic_turtle, R.raw.turtle, "سلحفة"));
        words.add(new WordItem( R.string.dolphin, R.drawable.ic_dolphin, R.raw.dolphin, "دلفين"));
        words.add(new WordItem( R.string.horse, R.drawable.ic_horse, R.raw.horse, "حصان"));
        words.add(new WordItem(R.string.sheep, R.drawable.ic_sheep, R.raw.sheep, "خاروف"));
        words.add(new WordItem( R.string.giraffe, R.drawable.ic_giraffe, R.raw.giraffe, "زرافة"));
        words.add(new WordItem( R.string.hen, R.drawable.ic_hen,R.raw.hen, "جاجة"));
        words.add(new WordItem( R.string.chick, R.drawable.ic_chick, R.raw.chick, "صوص"));
        words.add(new WordItem( R.string.snail, R.drawable.ic_snail, R.raw.snail, "حلزونة"));
        words.add(new WordItem( R.string.elephant, R.drawable.ic_elephant, R.raw.elephant, "فيل"));
        words.add(new WordItem( R.string.fish, R.drawable.ic_fish, R.raw.fish, "سمكة"));
        words.add(new WordItem( R.string.whale, R.drawable.ic_whale, R.raw.whale, "حوت"));
        words.add(new WordItem( R.string.owl, R.drawable.ic_owl, R.raw.owl, "بومة"));
        words.add(new WordItem( R.string.frog, R.drawable.ic_frog, R.raw.frog, "ضفدع"));
        words.add(new WordItem( R.string.camel, R.drawable.ic_camel, R.raw.camel, "جمل"));
        words.add(new WordItem( R.string.rabbit, R.drawable.ic_rabbit, R.raw.rabbit, "أرنب"));
        words.add(new WordItem( R.string.bee, R.drawable.ic_bee, R.raw.bee, "نحلة"));
        words.add(new WordItem( R.string.snake, R.drawable.ic_snake, R.raw.snake, "حية"));
        words.add(new WordItem( R.string.lion, R.drawable.ic_lion, R.raw.lion, "أسد"));
        words.add(new WordItem( R.string.sparrow, 2131230868, R.raw.sparrow, "عصفور"));
        words.add(new WordItem( R.string.pig, R.drawable.ic_pig, R.raw.pig, "خنزير"));
        words.add(new WordItem( R.string.butterfly, R.drawable.ic_butterfly, R.raw.butterfly, "فراشة"));
        words.add(new WordItem( R.string.cow, R.drawable.ic_cow, R.raw.cow, "بقرة"));
        words.add(new WordItem( R.string.worm, R.drawable.ic_worm, R.raw.worm, "دودة"));
        words.add(new WordItem( R.string.panda, R.drawable.ic_panda, R.raw.panda, "باندا"));
        words.add(new WordItem( R.string.crocodile, R.drawable.ic_crocodile, R.raw.crocodile, "تمساح"));
        words.add(new WordItem( R.string.bear, R.drawable.ic_bear, R.raw.bear, "دب"));
        words.add(new WordItem( R.string.swan, R.drawable.ic_swan, R.raw.swan, "وزة"));
        words.add(new WordItem( R.string.donkey, R.drawable.ic_donkey, R.raw.donkey, "حمار"));
        words.add(new WordItem( R.string.monkey, R.drawable.ic_monkey, R.raw.monkey, "قرد"));
        words.add(new WordItem( R.string.duck, R.drawable.ic_duck, R.raw.duck, "بطة"));
        words.add(new WordItem( R.string.penguin, R.drawable.ic_penguin, R.raw.penguin, "بطريق"));
        words.add(new WordItem( R.string.cricket, R.drawable.ic_cricket, R.raw.cricket, "جرادة"));


        // The list object itself goes to the adapter. The value -7 is passed on unchanged;
        // BodyPartsFragment passes the same -7, while CategoriesFragment passes -5.
        WordAdapter itemsAdapter = new WordAdapter(getActivity(), words, -7);
        // The layout must hold a ListView with id listView; a missing id returns null, and any
        // other view type fails the cast.
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        listView.setAdapter(itemsAdapter);
        // Both listeners get this fragment, the same adapter instance and the same value 1, so a
        // tap and a long-press read the same entries the ListView shows; BodyPartsFragment passes
        // 2 here.
        listView.setOnItemClickListener(new ItemClickListener(this, itemsAdapter, 1));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, itemsAdapter, 1));
        return rootView;
    }
    @Override
    public final void onPause() {
        // Fragment requires super.onPause to run, or it throws SuperNotCalledException.
        super.onPause();
        // releasePlayer is static, so this hands back the player kept by LessonUtils each time the
        // screen pauses, not just when it closes.
        LessonUtils.releasePlayer();
    }
}
