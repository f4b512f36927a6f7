package app.lessons;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * Builds a table of the Arabic letters, one row per letter, with four forms of the letter in each
 * row.
 */
public class AlphabetTableFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        rootView = inflater.inflate(R.layout.activity_writing, container, false);

        TextView linkTextView = rootView.findViewById(R.id.link_text_view);
        // Make the links in the text clickable
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // We define a list to hold the items content
        final ArrayList<WordEntry> wordEntries = new ArrayList<>();
        // Each entry gives the final, medial, initial and isolated form in that order, and the
        // cells are added to the row in reverse, matching the header: isolated, initial, medial,
        // final.
        wordEntries.add(new WordEntry("ـا", "ـا", "ا", "ا"));
        wordEntries.add(new WordEntry("ـب", "ـبـ", "بـ", "ب"));
        wordEntries.add(new WordEntry("ـت", "ـتـ", "تـ", "ت"));
        wordEntries.add(new WordEntry("ـث", "ـثـ", "ثـ", "ث"));
        wordEntries.add(new WordEntry("ـج", "ـجـ", "جـ", "ج"));
        wordEntries.add(new WordEntry("ـح", "ـحـ", "حـ", "ح"));
        wordEntries.add(new WordEntry("ـخ", "ـخـ", "خـ", "خ"));
        // Letters that never join the next letter repeat the final form as the medial form and the
        // isolated form as the initial form.
        wordEntries.add(new WordEntry("ـد", "ـد", "د", "د"));
        wordEntries.add(new WordEntry("ـذ", "ـذ", "ذ", "ذ"));
        wordEntries.add(new WordEntry("ـر", "ـر", "ر", "ر"));
        wordEntries.add(new WordEntry("ـز", "ـز", "ز", "ز"));
        wordEntries.add(new WordEntry("ـس", "ـسـ", "سـ", "س"));
        wordEntries.add(new WordEntry("ـش", "ـشـ", "شـ", "ش"));
        wordEntries.add(new WordEntry("ـص", "ـصـ", "صـ", "ص"));
        wordEntries.add(new WordEntry("ـض", "ـضـ", "ضـ", "ض"));
        wordEntries.add(new WordEntry("ـط", "ـطـ", "طـ", "ط"));
        wordEntries.add(new WordEntry("ـظ", "ـظـ", "ظـ", "ظ"));
        wordEntries.add(new WordEntry("ـع", "ـعـ", "عـ", "ع"));
        wordEntries.add(new WordEntry("ـغ", "ـغـ", "غـ", "غ"));
        wordEntries.add(new WordEntry("ـف", "ـفـ", "فـ", "ف"));
        wordEntries.add(new WordEntry("ـق", "ـقـ", "قـ", "ق"));
        wordEntries.add(new WordEntry("ـك", "ـكـ", "كـ", "ك"));
        wordEntries.add(new WordEntry("ـل", "ـلـ", "لـ", "ل"));
        wordEntries.add(new WordEntry("ـم", "ـمـ", "مـ", "م"));
        wordEntries.add(new WordEntry("ـن", "ـنـ", "نـ", "ن"));
        wordEntries.add(new WordEntry("ـه", "ـهـ", "هـ", "ه"));
        wordEntries.add(new WordEntry("ـو", "ـو", "و", "و"));
        wordEntries.add(new WordEntry("ـي", "ـيـ", "يـ", "ي"));
        // This letter has no medial or initial form, so "-" fills those cells and keeps every row
        // at four columns.
        wordEntries.add(new WordEntry("ـة", "-", "-", "ة"));


        // We loop through the whole list and write each one of its items into a new row
        for (int row_id = 0; row_id < wordEntries.size(); ++row_id) {
            /* Locate the table layout where all rows will be dropped. */
            TableLayout table =  rootView.findViewById(R.id.table_layout);
            // Create a row for the table so that the app knows where to assign its views
            TableRow row = new TableRow(getActivity());
            // Create a TextView to hold the text of the item
            TextView note = new TextView(getActivity());
            TextView example = new TextView(getActivity());
            TextView translation = new TextView(getActivity());
            TextView title = new TextView(getActivity());

            // Align the text
            note.setGravity(Gravity.CENTER_HORIZONTAL);
            example.setGravity(Gravity.CENTER_HORIZONTAL);
            translation.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setGravity(Gravity.CENTER_HORIZONTAL);

            // Set the text size
            note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            example.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            translation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Set the content of each text view

            note.setText(wordEntries.get(row_id).note);
            example.setText(wordEntries.get(row_id).example);
            translation.setText(wordEntries.get(row_id).translation);
            title.setText(wordEntries.get(row_id).title);

            // Because the table is defined with rows and columns, each row can hold more than one column
            row.addView(note);
            row.addView(example);
            row.addView(translation);
            row.addView(title);

            // Finally, add the table row as part of the table
            table.addView(row, row_id + 2);
        }

        return rootView;
    }
}
