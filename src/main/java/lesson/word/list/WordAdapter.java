/*
 * Binds Word rows into one_word_view views for a ListView. Each row gets the screen's colour, the
 * Arabic text, the English string and, according to the Word's markers, the picture and the play
 * arrow. Recycled views are reused, so every bind resets each part it sets.
 */
package lesson.word.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * Shows the words of an older lesson screen in one_word_view rows on the screen's colour.
 */
public final class WordAdapter extends ArrayAdapter<Word> {
    /**
     * A colour resource ID, not a colour value; each row resolves it through getColor.
     */
    public final int colorResId;

    public WordAdapter(Activity context, ArrayList<Word> words, int colorResId) {
        // The layout resource passed is 0 because getView always inflates its own layout and never
        // uses ArrayAdapter's default row.
        super(context, 0, words);
        this.colorResId = colorResId;
    }

    @NonNull
    @Override
    public View getView(int position, View listItemView, @NonNull ViewGroup parent) {
        // A null view means there is nothing to recycle. attachToRoot is false because the
        // ListView adds the row itself.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.one_word_view, parent, false);
        }
        Word word = getItem(position);
        // The background is set on every bind, so a recycled row can't keep another screen's
        // colour.
        listItemView.setBackgroundColor(getContext().getColor(colorResId));

        ((TextView) listItemView.findViewById(R.id.arabic_word)).setText(word.arabicWord);
        ((TextView) listItemView.findViewById(R.id.english_word)).setText(word.englishResId);

        // A recycled row keeps the previous word's state, so both branches set the visibility.
        ImageView imageView = listItemView.findViewById(R.id.image_view);
        if (word.imageResId != Word.NO_IMAGE) {
            imageView.setImageResource(word.imageResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The arrow is shown only when the row has a clip, and is hidden otherwise, which also
        // clears a recycled row's state.
        listItemView.findViewById(R.id.play_arrow)
                .setVisibility(word.audioResId != Word.NO_AUDIO ? View.VISIBLE : View.GONE);
        return listItemView;
    }
}
