/*
 * Builds the alphabet lesson screen. It inflates the layout and fills a list with one WordItem per
 * entry, each holding a string resource, a raw audio resource and the displayed text. The list is
 * shown in a GridView through a WordAdapter. Taps and long presses go to ItemClickListener and
 * ItemLongClickListener with index 0, which both listeners map to this class, and from there to
 * LessonUtils for playback or copying.
 */
package app.lessons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

public class AlphabetFragment extends Fragment
{ public static final int position = 0;

@Override
public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    { final View rootView = inflater.inflate(R.layout.activity_alphabet, container, false);

        // Called before the grid and its listeners are attached further down, so it runs before
        // any item can be tapped.
        LessonUtils.prepareWordAudio(requireActivity());

        final ArrayList<WordItem> alphabet = new ArrayList<>();

        alphabet.add(new WordItem(R.string.alfhamza, R.raw.alfhamza, "أ"));
        // This entry's text holds two letters joined by a comma, so that argument is free text and
        // not limited to one character.
        alphabet.add(new WordItem(R.string.alif, R.raw.alif, "ا , ى"));
        alphabet.add(new WordItem(R.string.alifmaad, R.raw.alif_maad, "آ"));
        alphabet.add(new WordItem(R.string.b, R.raw.baa, "ب"));
        alphabet.add(new WordItem(R.string.t, R.raw.taa, "ت"));
        alphabet.add(new WordItem(R.string.thu, R.raw.tha2, "ث"));
        alphabet.add(new WordItem(R.string.g, R.raw.gim, "ج"));
        alphabet.add(new WordItem(R.string.haa2, R.raw.haa2, "ح"));
        alphabet.add(new WordItem(R.string.kha2, R.raw.kha2, "خ"));
        alphabet.add(new WordItem(R.string.dal, R.raw.dal, "د"));
        alphabet.add(new WordItem(R.string.zal, R.raw.zal, "ذ"));
        alphabet.add(new WordItem(R.string.ra2, R.raw.ra2, "ر"));
        alphabet.add(new WordItem(R.string.zai, R.raw.zai, "ز"));
        alphabet.add(new WordItem(R.string.seen, R.raw.seen, "س"));
        alphabet.add(new WordItem(R.string.shin, R.raw.shin, "ش"));
        alphabet.add(new WordItem(R.string.ssad, R.raw.ssad, "ص"));
        alphabet.add(new WordItem(R.string.dhad, R.raw.dhad, "ض"));
        alphabet.add(new WordItem(R.string.ttaa, R.raw.ttaa, "ط"));
        alphabet.add(new WordItem(R.string.zhaa, R.raw.zhaa, "ظ"));
        alphabet.add(new WordItem(R.string.ain, R.raw.ain, "ع"));
        alphabet.add(new WordItem(R.string.ghin, R.raw.ghin, "غ"));
        alphabet.add(new WordItem(R.string.fa2, R.raw.fa2, "ف"));
        alphabet.add(new WordItem(R.string.qaf, R.raw.qaf, "ق"));
        alphabet.add(new WordItem(R.string.kaf, R.raw.kaf, "ك"));
        alphabet.add(new WordItem(R.string.lam, R.raw.lam, "ل"));
        alphabet.add(new WordItem(R.string.mim, R.raw.mim, "م"));
        alphabet.add(new WordItem(R.string.noon, R.raw.noon, "ن"));
        alphabet.add(new WordItem(R.string.ha2, R.raw.ha2, "ه"));
        alphabet.add(new WordItem(R.string.wow, R.raw.wow, "و"));
        alphabet.add(new WordItem(R.string.yaa, R.raw.yaa, "ي"));
        alphabet.add(new WordItem(R.string.ta2marbota, R.raw.ta2marbota, "ة"));
        alphabet.add(new WordItem(R.string.hamza, R.raw.hamza, "ء"));

        final WordAdapter itemsAdapter = new WordAdapter(requireActivity(), alphabet,-7);

        // The view with this id must be a GridView in activity_alphabet, or the cast throws
        // ClassCastException; if the id is missing, findViewById returns null and setAdapter below
        // fails.
        final GridView listView = (GridView) rootView.findViewById(R.id.alphabet_view);

        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new ItemClickListener(this,itemsAdapter,0));
          listView.setOnItemLongClickListener(new ItemLongClickListener(this,itemsAdapter,0));

        return rootView;
    }

@Override
public final void onPause()
    {
        super.onPause();
        // Runs on every pause of the fragment, after the superclass call; AudioFocusListener calls
        // the same method on a permanent focus loss.
        LessonUtils.releasePlayer();
    }
    }
