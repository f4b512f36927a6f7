package com.aldetra.learn_syrian_arabic;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.lessons.WordEntry;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Static table of Arabic letter forms, one row per letter, plus an ad banner and a clickable link.
 */
public class WritingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);

        // Create and setup AdMob banner view:
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        // Make the link in the text view clickable
        TextView webLinkTextView = findViewById(R.id.link_text_view);
        // Without LinkMovementMethod the link in this text view would not respond to taps.
        webLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Create an ArrayList with the forms of each letter (alone, at the beginning, middle or end of a word).
        // The forms use the "ـ" connector to show where the letter joins the rest of the word.
        final ArrayList<WordEntry> writingStyleArrayList = new ArrayList<>();
        // Each entry holds four forms, and the "ـ" connector marks the joining side. Letters that
        // never join the next letter (ا د ذ ر ز و) repeat one shape without a trailing connector.
        writingStyleArrayList.add(new WordEntry("ـا", "ـا", "ا", "ا"));
        writingStyleArrayList.add(new WordEntry("ـب", "ـبـ", "بـ", "ب"));
        writingStyleArrayList.add(new WordEntry("ـت", "ـتـ", "تـ", "ت"));
        writingStyleArrayList.add(new WordEntry("ـث", "ـثـ", "ثـ", "ث"));
        writingStyleArrayList.add(new WordEntry("ـج", "ـجـ", "جـ", "ج"));
        writingStyleArrayList.add(new WordEntry("ـح", "ـحـ", "حـ", "ح"));
        writingStyleArrayList.add(new WordEntry("ـخ", "ـخـ", "خـ", "خ"));
        writingStyleArrayList.add(new WordEntry("ـد", "ـد", "د", "د"));
        writingStyleArrayList.add(new WordEntry("ـذ", "ـذ", "ذ", "ذ"));
        writingStyleArrayList.add(new WordEntry("ـر", "ـر", "ر", "ر"));
        writingStyleArrayList.add(new WordEntry("ـز", "ـز", "ز", "ز"));
        writingStyleArrayList.add(new WordEntry("ـس", "ـسـ", "سـ", "س"));
        writingStyleArrayList.add(new WordEntry("ـش", "ـشـ", "شـ", "ش"));
        writingStyleArrayList.add(new WordEntry("ـص", "ـصـ", "صـ", "ص"));
        writingStyleArrayList.add(new WordEntry("ـض", "ـضـ", "ضـ", "ض"));
        writingStyleArrayList.add(new WordEntry("ـط", "ـطـ", "طـ", "ط"));
        writingStyleArrayList.add(new WordEntry("ـظ", "ـظـ", "ظـ", "ظ"));
        writingStyleArrayList.add(new WordEntry("ـع", "ـعـ", "عـ", "ع"));
        writingStyleArrayList.add(new WordEntry("ـغ", "ـغـ", "غـ", "غ"));
        writingStyleArrayList.add(new WordEntry("ـف", "ـفـ", "فـ", "ف"));
        writingStyleArrayList.add(new WordEntry("ـق", "ـقـ", "قـ", "ق"));
        writingStyleArrayList.add(new WordEntry("ـك", "ـكـ", "كـ", "ك"));
        writingStyleArrayList.add(new WordEntry("ـل", "ـلـ", "لـ", "ل"));
        writingStyleArrayList.add(new WordEntry("ـم", "ـمـ", "مـ", "م"));
        writingStyleArrayList.add(new WordEntry("ـن", "ـنـ", "نـ", "ن"));
        writingStyleArrayList.add(new WordEntry("ـه", "ـهـ", "هـ", "ه"));
        writingStyleArrayList.add(new WordEntry("ـو", "ـو", "و", "و"));
        writingStyleArrayList.add(new WordEntry("ـي", "ـيـ", "يـ", "ي"));
        // The literal "-" is shown as-is in the two cells where ة has no form.
        writingStyleArrayList.add(new WordEntry("ـة", "-", "-", "ة"));

        // Loop through ArrayList and add a row for each letter
        for (int i = 0; i < writingStyleArrayList.size(); i++) {

            // Find reference of {@TableLayout} in the activity layout
            TableLayout tableLayout = (TableLayout) findViewById(R.id.table_layout);

            // Create a row
            TableRow tableRow = new TableRow(this);

            // Create 4 text views
            // We use the WordEntry class to hold the Arabic letter forms
            TextView aloneTextView = new TextView(this);
            TextView beginTextView = new TextView(this);
            TextView middleTextView = new TextView(this);
            TextView endTextView = new TextView(this);

            // Center text
            aloneTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            // Centering keeps each form aligned under its column in the table.
            beginTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            middleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            endTextView.setGravity(Gravity.CENTER_HORIZONTAL);

            // Adjust text font size
            aloneTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // SP units make the letters scale with the user's font-size setting.
            beginTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Show the letter forms from the WordEntry class
            aloneTextView.setText(writingStyleArrayList.get(i).note);
            // A WordEntry is built (final, medial, initial, isolated): note holds the isolated form,
            // example the initial, translation the medial and title the final one.
            beginTextView.setText(writingStyleArrayList.get(i).example);
            middleTextView.setText(writingStyleArrayList.get(i).translation);
            endTextView.setText(writingStyleArrayList.get(i).title);

            // Add 4 text views to the row
            tableRow.addView(aloneTextView);
            // Column order follows the order of these addView calls. The row is then inserted at
            // index i + 2, so the first letter goes in at position 2. The table must already hold
            // at least two children, or addView throws.
            tableRow.addView(beginTextView);
            tableRow.addView(middleTextView);
            tableRow.addView(endTextView);

            // Add the row to the table
            tableLayout.addView(tableRow, i + 2);
        }

    }


}
