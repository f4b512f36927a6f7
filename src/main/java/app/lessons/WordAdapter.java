/*
 * Turns WordItem objects into list rows. getView reuses or inflates a row view chosen by
 * layoutType, then writes the Arabic text and English string resource into it. It shows or hides
 * the image and play arrow by comparing against the sentinel ids WordItem starts with. Rows
 * without audio are disabled, and rows with empty Arabic text hide that line and give the English
 * text top padding instead. Because views are recycled, each branch sets visibility and padding
 * both ways, so a reused view never keeps the previous row's state.
 */
package app.lessons;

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

public final class WordAdapter extends ArrayAdapter<WordItem>
{
    public final int layoutType;

    public WordAdapter(Activity context, ArrayList<WordItem> words, int layoutType)
    {
        // Passes 0 as the layout resource because getView inflates its own layouts and never uses
        // ArrayAdapter's default view creation.
        super(context, 0, words);
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public View getView(int position, View listItemView, @NonNull ViewGroup parent)
    {
        // A non-null listItemView is a recycled row and is refilled as it is; only a new row is
        // inflated here.
        if (listItemView == null)
        {
            // -5 inflates a category row, -7 a single word row
            switch (layoutType)
            {
                case -5:
                    listItemView = LayoutInflater.from(getContext()).inflate(R.layout.main_category_view, parent, false);
                    break;
                case -7:
                    listItemView = LayoutInflater.from(getContext()).inflate(R.layout.one_word_view, parent, false);
                    break;
            }
        }

        WordItem wordItem = getItem(position);
        TextView arabicWordTV = listItemView.findViewById(R.id.arabic_word);
        arabicWordTV.setText(wordItem.arabicWord);

        TextView englishWordTV = listItemView.findViewById(R.id.english_word);
        englishWordTV.setText(wordItem.englishResId);

        ImageView imageView = listItemView.findViewById(R.id.image_view);
        // -1 is WordItem's default meaning no image; any other id is shown.
        if (wordItem.imageResId != -1)
        {
            imageView.setImageResource(wordItem.imageResId);
            imageView.setVisibility(View.VISIBLE);
        }
        else imageView.setVisibility(View.GONE);

        ImageView playArrow = listItemView.findViewById(R.id.play_arrow);
        // -2 is the default meaning no audio; such rows are disabled and lose their play arrow.
        if (wordItem.audioResId != -2)
        {
            playArrow.setVisibility(View.VISIBLE);
            listItemView.setEnabled(true);
        }
        else
        {
            playArrow.setVisibility(View.GONE);
            listItemView.setEnabled(false);
        }

        // Converts 16dp to pixels, rounding to the nearest pixel. At density 2.0, 16*2.0+0.5 =
        // 32.5 truncates to 32 px; at 1.5, 24.5 gives 24 px.
        int padding = (int) (16 * englishWordTV.getResources().getDisplayMetrics().density + 0.5f);
        if (wordItem.arabicWord.equals(""))
        {
            arabicWordTV.setVisibility(View.GONE);
            englishWordTV.setPadding(padding, padding, padding, padding);
        }
        else
        {
            arabicWordTV.setVisibility(View.VISIBLE);
            englishWordTV.setPadding(padding, 0, padding, padding);
        }

        return listItemView;
    }
}
