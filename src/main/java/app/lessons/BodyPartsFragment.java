/*
 * Builds the body-parts lesson screen: inflates the shared list layout, prepares word audio and
 * fills a list with 28 entries grouped as face, hair and facial hair, then torso and limbs. The
 * list goes to a WordAdapter on the ListView, and tap and long-press listeners share that adapter
 * and the value 2. Playback state lives in LessonUtils and is released when the fragment pauses.
 * The flow matches AnimalsFragment step for step; only the entries and the listener value differ.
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

public class BodyPartsFragment extends Fragment {
     public static final int ZERO = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; attaching
        // it here too would give it two parents.
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        // Word audio is prepared before the list and its listeners exist; requireActivity throws
        // if the fragment is detached.
        LessonUtils.prepareWordAudio(requireActivity());

        ArrayList<WordItem> words = new ArrayList<WordItem>();

        words.add(new WordItem( R.string.head, R.drawable.ic_head, R.raw.head, "راس"));
        words.add(new WordItem( R.string.nose, R.drawable.ic_nose, R.raw.nose, "أنف"));
        words.add(new WordItem( R.string.ear, R.drawable.ic_ear, R.raw.ear, "دان"));
        words.add(new WordItem( R.string.eye, R.drawable.ic_eye, R.raw.eye, "عين"));
        words.add(new WordItem( R.string.eyelash, R.drawable.ic_eyelash, R.raw.eyelash, "رموش"));
        words.add(new WordItem( R.string.eyebrow, R.drawable.ic_eyebrow, R.raw.eyebrow, "حاجب"));
        words.add(new WordItem( R.string.eyelid, R.drawable.ic_eyelid, R.raw.eyelid, "جفن"));
        words.add(new WordItem( R.string.mouth, R.drawable.ic_mouth, R.raw.mouth, "تم"));
        words.add(new WordItem( R.string.lips, R.drawable.ic_lips, R.raw.lips, "شفاف"));
        words.add(new WordItem( R.string.teeth, R.drawable.ic_teeth, R.raw.teeth, "سنان"));
        words.add(new WordItem( R.string.tongue, R.drawable.ic_tongue, R.raw.tongue, "لسان"));
        words.add(new WordItem( R.string.chin, R.drawable.ic_chin, R.raw.chin, "دقن"));
        words.add(new WordItem( R.string.cheek, R.drawable.ic_cheek, R.raw.cheek, "خد"));

        words.add(new WordItem( R.string.hair, R.drawable.ic_hair, R.raw.hair, "شعر"));
        // Beard shares the chin raw resource and the same Arabic spelling as the chin entry.
        words.add(new WordItem( R.string.beard, R.drawable.ic_beard, R.raw.chin, "دقن"));
        words.add(new WordItem( R.string.goatee, R.drawable.ic_goatee, R.raw.goatee, "سكسوكة"));
        words.add(new WordItem( R.string.mustache, 2131231085, R.raw.mustache, "شوارب"));


        words.add(new WordItem( R.string.chest, R.drawable.ic_chest, R.raw.chest, "صدر"));
        words.add(new WordItem( R.string.elbow, R.drawable.ic_elbow, R.raw.elbow, "كوع"));
        words.add(new WordItem( R.string.hand, R.drawable.ic_hand, R.raw.hand, "أيد"));
        // Leg and foot both use R.raw.foot, and their Arabic texts share the first form before the
        // slash.
        words.add(new WordItem( R.string.leg, R.drawable.ic_leg, R.raw.foot, "إجر / ساق"));
        words.add(new WordItem( R.string.foot, R.drawable.ic_foot, R.raw.foot, "إجر / رجل"));
        words.add(new WordItem( R.string.calf, R.drawable.ic_calf, R.raw.calf, "بطة الأجر"));
        words.add(new WordItem( R.string.thigh, R.drawable.ic_thigh, R.raw.thigh, "فخد"));
        words.add(new WordItem( R.string.knee, R.drawable.ic_knee, R.raw.knee, "ركبة"));
        // Fingers reuses the hand drawable but keeps its own raw resource.
        words.add(new WordItem( R.string.fingers, R.drawable.ic_hand, R.raw.fingers, "أصابع"));
        words.add(new WordItem( R.string.fingerprint, R.drawable.ic_fingerprint, R.raw.fingerprint, "بصمة"));
        words.add(new WordItem( R.string.thumb, R.drawable.ic_thumb, R.raw.thumb, "ابهام"));

        // Create an {@link WordAdapter}, whose data source is a list of {@link WordItem}s. The
// adapter knows how to create list layout item for each word in the list.
        WordAdapter itemsAdapter = new WordAdapter(getActivity(), words, -7);
        // Find the {@link ListView} object in the view hierarchy of the inflated layout.
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // Make the {@link ListView} use the {@link WordAdapter} we created above, so that the
        // {@link ListView} will display list layout for each word
        listView.setAdapter(itemsAdapter);
        // The value 2 goes to both listeners and the same adapter, so a tap and a long-press on a
        // row agree on which entry they handle.
        listView.setOnItemClickListener(new ItemClickListener(this, itemsAdapter, 2));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this, itemsAdapter, 2));
        return rootView;
    }
    @Override
    public final void onPause() {
        // Fragment requires super.onPause, or it throws SuperNotCalledException.
        super.onPause();
        // Releases the static LessonUtils player on every pause, matching AnimalsFragment.
        LessonUtils.releasePlayer();
    }
}
