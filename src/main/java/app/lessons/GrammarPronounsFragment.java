/*
 * Builds the word list for one pronoun lesson, chosen by the integer "article" argument, which is
 * compared against string resource ids. Each branch adds rows in display order. Rows built from a
 * title string and a string resource hold explanation text, while rows built from a text resource,
 * a raw audio resource and a label carry a recording. The list goes to a WordAdapter on the
 * ListView, and an ItemClickListener handles taps. Word audio is prepared when the view is built
 * and released in onPause.
 */
package app.lessons;

import android.os.Bundle;
import android.os.BaseBundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * {@link GrammarPronounsFragment} shows one of 4 sections, chosen by the "article" argument: Subject Pronouns, Object Pronouns, Possessive Adjectives and Possessive Pronouns
 */
public class GrammarPronounsFragment extends Fragment {
    public static final int DEFAULT_ARTICLE = 0;
    /**
     * Kept as a field so the footer check after the branches sees the chosen article; on a new
     * instance without arguments it stays 0.
     */
    public int articleId;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.words_list_view, container, false);
        LessonUtils.prepareWordAudio(requireActivity());
        ArrayList<WordItem> words = new ArrayList<WordItem>();
        // Without arguments no branch runs, so the list stays empty but the adapter and click
        // listener are still attached.
        BaseBundle b = this.mArguments;
        if (b != null) {
             // Bundle.getInt returns 0 when the key is absent, and 0 is never a generated resource
             // id, so no branch matches and nothing is added.
             articleId = this.mArguments.getInt("article");
             if (articleId == R.string.subject_pronouns) {
                 // Pronoun rows pair an English string resource and its recording with the Arabic
                 // written form as the third argument.
                 words.add(new WordItem(R.string.i, R.raw.i,"أنا"));
                 words.add(new WordItem(R.string.you_male, R.raw.you_male,"أنت"));
                 words.add(new WordItem(R.string.you_female, R.raw.you_female,"أنتي"));
                 words.add(new WordItem(R.string.he, R.raw.he,"هوي/هوة"));
                 words.add(new WordItem(R.string.she, R.raw.she,"هية"));
                 words.add(new WordItem(R.string.we, R.raw.we,"نحنا"));
                 words.add(new WordItem(R.string.you_plural, R.raw.you_plural,"أنتو"));
                 words.add(new WordItem(R.string.they, R.raw.they,"هنن"));
                 // Explanation rows follow the pronoun table, and getString resolves the numbered
                 // heading at build time.
                 words.add(new WordItem(getString(R.string.gr1), R.string.it_content));
                 words.add(new WordItem(getString(R.string.gr2), R.string.s_pronouns_content));
                 // Audio example rows pass the shared audio_example text in place of an Arabic
                 // form.
                 words.add(new WordItem(R.string.verb2be_example, R.raw.i_am_john,getString(R.string.audio_example)));
                 words.add(new WordItem(R.string.verb2be_example2, R.raw.she_is_beautiful,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.gr3), R.string.s_pronouns_content2));
                 words.add(new WordItem(R.string.where_is_he, R.raw.where_is_he,getString(R.string.audio_example)));
              }else if (articleId == R.string.object_pronouns) {
                 // The empty title leaves the string resource text as the row's only content.
                 words.add(new WordItem("", R.string.padjective_content));
                 words.add(new WordItem(R.string.me_example, R.raw.he_loves_me,getString(R.string.me)));
                 // The same example sentence appears twice and is told apart only by its recording
                 // and its masculine or feminine label.
                 words.add(new WordItem(R.string.you_example, R.raw.i_love_u,getString(R.string.you_op_male)));
                 words.add(new WordItem(R.string.you_example, R.raw.i_love_u_female,getString(R.string.you_op_female)));
                 words.add(new WordItem(R.string.him_example, R.raw.i_love_him,getString(R.string.him)));
                 words.add(new WordItem(R.string.her_example, R.raw.i_love_her,getString(R.string.her)));
                 words.add(new WordItem(R.string.us_example, R.raw.he_loves_us,getString(R.string.us)));
                 words.add(new WordItem(R.string.you_plural_example, R.raw.i_love_u_plural,getString(R.string.you_op_plural)));
                 words.add(new WordItem(R.string.them_example, R.raw.i_love_them,getString(R.string.them)));
                 words.add(new WordItem(getString(R.string.gr1), R.string.it_op_content));
              }else if (articleId == R.string.possessive_adjectives) {
                 words.add(new WordItem("",R.string.padjective_content));
                 // Each possessive adjective gets a titled explanation row followed by one audio
                 // example row.
                 words.add(new WordItem(getString(R.string.my), R.string.my_content));
                 words.add(new WordItem(R.string.my_example, R.raw.dog,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.your_singular), R.string.your_singular__content));
                 words.add(new WordItem(R.string.your_singular_example, R.raw.house,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.her_his), R.string.her_his_content));
                 words.add(new WordItem(R.string.her_his_example, R.raw.lover,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.its), R.string.its_content));
                 words.add(new WordItem(R.string.its_example, R.raw.tail,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.our), R.string.our_content));
                 words.add(new WordItem(R.string.our_example, R.raw.book,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.your_plural), R.string.your_plural_content));
                 words.add(new WordItem(R.string.your_plural_example, R.raw.bike,getString(R.string.audio_example)));
                 words.add(new WordItem(getString(R.string.their), R.string.their_content));
                 words.add(new WordItem(R.string.their_example, R.raw.dream,getString(R.string.audio_example)));
              }else if (articleId == R.string.possessive_pronouns) {
                 words.add(new WordItem("",R.string.pp_content));
                 words.add(new WordItem(R.string.mine, R.raw.mine,"إلي"));
                 words.add(new WordItem(R.string.yours, R.raw.yours_male,"إلك"));
                 // Masculine and feminine "yours" share the same written form and differ only in
                 // recording.
                 words.add(new WordItem(R.string.yours_female, R.raw.yours_female,"إلك"));
                 words.add(new WordItem(R.string.his, R.raw.his,"إلو"));
                 words.add(new WordItem(R.string.hers, R.raw.hers,"إلا"));
                 words.add(new WordItem(R.string.ours, R.raw.ours,"إلنا"));
                 words.add(new WordItem(R.string.yours_plural, R.raw.yours_plural,"إلكن"));
                 words.add(new WordItem(R.string.theirs, R.raw.theirs,"إلن"));
                 words.add(new WordItem(getString(R.string.gr1), R.string.its_pp_content));
                 words.add(new WordItem(getString(R.string.gr2), R.string.l_mine_content));
                 words.add(new WordItem(getString(R.string.examples), R.string.l_mine_examples));
              }
        }
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // Simple tense articles get a footer with a clickable link
        if (articleId == R.string.past_simple || articleId == R.string.present_simple) {
            // The footer layout is inflated without a parent, and only its link TextView is added
            // to the list.
            View footerv = getLayoutInflater().inflate(R.layout.activity_verbs, null, false);
            TextView footerTextView = footerv.findViewById(R.id.link_text_view);
            footerTextView.setBackgroundResource(R.color.main_color);
            // Passing false for isSelectable keeps the footer out of item selection and item
            // clicks.
            listView.addFooterView(footerTextView, 0, false);
            // LinkMovementMethod lets links inside the footer text respond to taps.
            footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The footer is added before setAdapter, which ListView required on older Android
        // versions.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 9));
        return rootView;
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the prepareWordAudio call in onCreateView, so the player is given back
        // whenever the fragment pauses.
        LessonUtils.releasePlayer();
    }
}
