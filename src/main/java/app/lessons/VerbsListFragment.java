/*
 * Builds one scrolling lesson page from a fixed list of rows, chosen by an integer passed in the
 * fragment's arguments. onCreateView prepares word audio through LessonUtils and reads the
 * argument. It fills an ArrayList of WordItem rows for whichever of five string resource ids
 * matches, then hands the list to a WordAdapter on the layout's ListView along with an
 * ItemClickListener. Two of the five articles also get a link footer. onPause releases the player
 * through the same static utility, so the only state kept on the fragment is articleId.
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

public class VerbsListFragment extends Fragment {
    /**
     * Zero is the value BaseBundle.getInt returns when the "article" key is absent, so a bundle
     * without that key leaves articleId equal to this constant.
     */
    public static final int NO_ARTICLE = 0;
    /**
     * Set in onCreateView and read again there after the row list is built, to decide whether the
     * link footer is added. Because it is public and mutable, a value written from outside before
     * the view is created is overwritten whenever arguments exist.
     */
    public int articleId = NO_ARTICLE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the fragment machinery
        // attaches it to the container itself. Attaching it here as well would give the view a
        // parent twice.
        View rootView = inflater.inflate(
            R.layout.words_list_view,
            container, false
        );

        // Runs before any row exists, so audio setup happens even when no article matches and the
        // list stays empty. requireActivity throws IllegalStateException if the fragment is not
        // attached to an activity.
        LessonUtils.prepareWordAudio(requireActivity());

        ArrayList<WordItem> words = new ArrayList<>();

        // Without arguments, none of the branches run and the adapter receives an empty list.
        BaseBundle bundle = this.mArguments;
        if (bundle != null) {
            // Missing key example: getInt returns 0, which matches none of the resource ids below,
            // so words stays empty and articleId stays at NO_ARTICLE.
            articleId = bundle.getInt("article");

            // The article keys are string resource ids, compared with ==. Each branch appends rows
            // in the exact order the list shows them, because the adapter takes positions straight
            // from the ArrayList.
            if (articleId == R.string.present_simple) {
                // This constructor takes a String and a string resource id. Throughout the file
                // the String is either empty or a gr1 to gr5 heading resolved through getString,
                // so getString must run while the fragment has a context.
                words.add(new WordItem("", R.string.verbs_intro));
                words.add(new WordItem(getString(R.string.gr1), R.string.forming_present_verbs_gr));
                words.add(new WordItem("", R.string.present_tense_example));
                // The three-argument form pairs a string resource, a raw audio resource and the
                // Arabic spelling shown on that row.
                words.add(new WordItem(R.string.i_drink, R.raw.i_drink, "بشرب"));
                // Rows whose Arabic text is identical reuse one audio clip. Here the clip is
                // shared with the she row below, and both rows spell the word the same way.
                words.add(new WordItem(R.string.you_drink_male, R.raw.you_drink_male_she, "بتشرب"));
                words.add(new WordItem(R.string.you_drink_female, R.raw.you_drink_female, "بتشربي"));
                words.add(new WordItem(R.string.he_drink, R.raw.he_drinks, "بيشرب"));
                words.add(new WordItem(R.string.she_drink, R.raw.you_drink_male_she, "بتشرب"));
                words.add(new WordItem(R.string.we_drink, R.raw.we_drink, "منشرب"));
                words.add(new WordItem(R.string.you_drink_plural, R.raw.you_drink_plural, "بتشربو(ا)"));
                words.add(new WordItem(R.string.they_drink, R.raw.they_drink, "بيشربو(ا)"));
                words.add(new WordItem(getString(R.string.gr2), R.string.second_verbs_gr));
                words.add(new WordItem("", R.string.second_verbs_explained));
                words.add(new WordItem("", R.string.second_present_tense_example));
                words.add(new WordItem(R.string.i_like_eating, R.raw.i_like_eating, "بحب أكل"));
                words.add(new WordItem(R.string.you_like_eating_male, R.raw.you_like_eating_male_she, "بتحب تاكل"));
                words.add(new WordItem(R.string.you_like_eating_female, R.raw.you_like_eating_female, "بتحبي تاكلي"));
                words.add(new WordItem(R.string.he_like_eating, R.raw.he_likes_eating, "بيحب ياكل"));
                words.add(new WordItem(R.string.she_like_eating, R.raw.you_like_eating_male_she, "بتحب تاكل"));
                words.add(new WordItem(R.string.we_like_eating, R.raw.we_like_eating, "منحب ناكل"));
                words.add(new WordItem(R.string.you_like_eating_plural, R.raw.you_like_eating_plural, "بتحبو(ا) تاكلو(ا)"));
                words.add(new WordItem(R.string.they_like_eating, R.raw.they_like_eating, "بيحبو(ا) ياكلو(ا)"));
                words.add(new WordItem(getString(R.string.gr3), R.string.vowel_letters_present));
                words.add(new WordItem("", R.string.disclaimer));
                // Headings inside one article are numbered consecutively. This article ends at
                // gr4, while past_simple ends at gr5 before the same alif_rule text.
                words.add(new WordItem(getString(R.string.gr4), R.string.alif_rule));
            }
            else if (articleId == R.string.present_continuous) {
                words.add(new WordItem("", R.string.verbs_intro));
                words.add(new WordItem(getString(R.string.gr1), R.string.present_continuous_gr1));
                words.add(new WordItem(R.string.i_am_eating, R.raw.i_am_eating, "عم أكل"));
                words.add(new WordItem(R.string.you_are_eating_male, R.raw.you_are_eating_male_she, "عم تاكل"));
                words.add(new WordItem(R.string.you_are_eating_female, R.raw.you_are_eating_female, "عم تاكلي"));
                words.add(new WordItem(R.string.he_is_eating, R.raw.he_is_eating, "عم ياكل"));
                words.add(new WordItem(R.string.she_is_eating, R.raw.you_are_eating_male_she, "عم تاكل"));
                words.add(new WordItem(R.string.we_are_eating, R.raw.we_are_eating, "عم ناكل"));
                words.add(new WordItem(R.string.you_are_eating_plural, R.raw.you_are_eating_plural, "عم تاكلو(ا)"));
                words.add(new WordItem(R.string.they_are_eating, R.raw.they_are_eating, "عم ياكلو(ا)"));
                words.add(new WordItem(getString(R.string.gr2), R.string.present_continuous_gr2));
                // Eight rows share two clips. The five singular pronouns play coming_singular, and
                // the three plural ones play coming_plural, matching their identical Arabic
                // spellings.
                words.add(new WordItem(R.string.i_am_coming, R.raw.coming_singular, "جاية"));
                words.add(new WordItem(R.string.you_are_coming_male, R.raw.coming_singular, "جاية"));
                words.add(new WordItem(R.string.you_are_coming_female, R.raw.coming_singular, "جاية"));
                words.add(new WordItem(R.string.he_is_coming, R.raw.coming_singular, "جاية"));
                words.add(new WordItem(R.string.she_is_coming, R.raw.coming_singular, "جاية"));
                words.add(new WordItem(R.string.we_are_coming, R.raw.coming_plural, "جايين"));
                words.add(new WordItem(R.string.you_are_coming_plural, R.raw.coming_plural, "جايين"));
                words.add(new WordItem(R.string.they_are_coming, R.raw.coming_plural, "جايين"));
                words.add(new WordItem("", R.string.present_continuous_gr2_rest));
                words.add(new WordItem(getString(R.string.gr3), R.string.present_continuous_gr3));
            }
            else if (articleId == R.string.past_simple) {
                words.add(new WordItem("", R.string.verbs_intro));
                words.add(new WordItem(getString(R.string.gr1), R.string.past_verbs_gr1));
                // Reuses the same present_tense_example resource as the present_simple branch,
                // placed in the same position under the first heading.
                words.add(new WordItem("", R.string.present_tense_example));
                // First person and masculine second person use one shared clip and the same
                // spelling, a pattern repeated for the other three verbs in this branch.
                words.add(new WordItem(R.string.i_drank, R.raw.i_you_drank,"شربت"));
                words.add(new WordItem(R.string.you_drank_male, R.raw.i_you_drank, "شربت"));
                words.add(new WordItem(R.string.you_drank_female, R.raw.you_drank_female, "شربتي"));
                words.add(new WordItem(R.string.he_drank, R.raw.he_drank, "شرب"));
                words.add(new WordItem(R.string.she_drank, R.raw.she_drank, "شربت"));
                words.add(new WordItem(R.string.we_drank, R.raw.we_drank, "شربنا"));
                words.add(new WordItem(R.string.you_drank_plural, R.raw.you_drank_plural, "شربتو(ا)"));
                words.add(new WordItem(R.string.they_drank, R.raw.they_drank, "شربو(ا)"));

                words.add(new WordItem(getString(R.string.gr2), R.string.past_verbs_gr2));
                words.add(new WordItem("", R.string.past_verbs_gr2_example));
                words.add(new WordItem(R.string.i_loved, R.raw.i_you_loved, "حبيت"));
                words.add(new WordItem(R.string.you_loved_male, R.raw.i_you_loved, "حبيت"));
                words.add(new WordItem(R.string.you_loved_female, R.raw.you_loved_female, "حبيتي"));
                words.add(new WordItem(R.string.he_loved, R.raw.he_loved, "حب"));
                words.add(new WordItem(R.string.she_loved, R.raw.she_loved, "حبت"));
                words.add(new WordItem(R.string.we_loved, R.raw.we_loved, "حبينا"));
                words.add(new WordItem(R.string.you_loved_plural, R.raw.you_loved_plural, "حبيتو(ا)"));
                words.add(new WordItem(R.string.they_loved, R.raw.they_loved, "حبو(ا)"));

                words.add(new WordItem(getString(R.string.gr3), R.string.past_verbs_gr3));
                words.add(new WordItem("", R.string.past_verbs_gr3_example));
                words.add(new WordItem(R.string.i_lived, R.raw.i_you_lived, "عشت"));
                words.add(new WordItem(R.string.you_lived_male, R.raw.i_you_lived, "عشت"));
                words.add(new WordItem(R.string.you_lived_female, R.raw.you_lived_female, "عشتي"));
                words.add(new WordItem(R.string.he_lived, R.raw.he_lived, "عاش"));
                words.add(new WordItem(R.string.she_lived, R.raw.she_lived, "عاشت"));
                words.add(new WordItem(R.string.we_lived, R.raw.we_lived, "عشنا"));
                words.add(new WordItem(R.string.you_lived_plural, R.raw.you_lived_plural, "عشتو(ا)"));
                words.add(new WordItem(R.string.they_lived, R.raw.they_lived, "عاشو(ا)"));

                words.add(new WordItem(getString(R.string.gr4), R.string.vowel_letters_past_end));
                words.add(new WordItem("", R.string.past_verbs_gr4_example));
                words.add(new WordItem(R.string.i_washed, R.raw.i_you_washed, "جليت"));
                words.add(new WordItem(R.string.you_washed_male, R.raw.i_you_washed, "جليت"));
                words.add(new WordItem(R.string.you_washed_female, R.raw.you_washed_female, "جليتي"));
                words.add(new WordItem(R.string.he_washed, R.raw.he_washed, "جلى"));
                words.add(new WordItem(R.string.she_washed, R.raw.she_washed, "جلت"));
                words.add(new WordItem(R.string.we_washed, R.raw.we_washed, "جلينا"));
                words.add(new WordItem(R.string.you_washed_plural, R.raw.you_washed_plural, "جليتو(ا)"));
                words.add(new WordItem(R.string.they_washed, R.raw.they_washed, "جلو(ا)"));

                // The disclaimer row comes after all four conjugation tables and before the final
                // heading, mirroring the present_simple layout.
                words.add(new WordItem("", R.string.disclaimer));
                words.add(new WordItem(getString(R.string.gr5), R.string.alif_rule));
            }
            else if (articleId == R.string.past_continuous) {
                words.add(new WordItem("", R.string.verbs_intro));
                words.add(new WordItem(getString(R.string.gr1), R.string.past_continuous_gr));
                words.add(new WordItem(R.string.i_was_eating, R.raw.i_was_eating, "كنت عم أكل"));
                words.add(new WordItem(R.string.you_were_eating_male, R.raw.you_were_eating_male, "كنت عم تاكل"));
                words.add(new WordItem(R.string.you_were_eating_female, R.raw.you_were_eating_female, "كنتي عم تاكلي"));
                words.add(new WordItem(R.string.he_was_eating, R.raw.he_was_eating, "كان عم ياكل"));
                words.add(new WordItem(R.string.she_was_eating, R.raw.she_was_eating, "كانت عم تاكل"));
                words.add(new WordItem(R.string.we_were_eating, R.raw.we_were_eating, "كنا عم ناكل"));
                words.add(new WordItem(R.string.you_were_eating_plural, R.raw.you_were_eating_plural, "كنتو(ا) عم تاكلو(ا)"));
                // past_continuous and future_tense stop after the first table and have no footer.
                // They differ from each other only in the prefix word on each row.
                words.add(new WordItem(R.string.they_were_eating, R.raw.they_were_eating, "كانو(ا) عم ياكلو(ا)"));
            }
            else if (articleId == R.string.future_tense) {
                words.add(new WordItem("", R.string.verbs_intro));
                words.add(new WordItem(getString(R.string.gr1), R.string.future_tense_gr));
                words.add(new WordItem(R.string.i_will_eat, R.raw.i_will_eat, "رح أكل"));
                words.add(new WordItem(R.string.you_will_eat_male, R.raw.you_will_eat_male_she, "رح تاكل"));
                words.add(new WordItem(R.string.you_will_eat_female, R.raw.you_will_eat_female, "رح تاكلي"));
                words.add(new WordItem(R.string.he_will_eat, R.raw.he_will_eat, "رح ياكل"));
                words.add(new WordItem(R.string.she_will_eat, R.raw.you_will_eat_male_she, "رح تاكل"));
                words.add(new WordItem(R.string.we_will_eat, R.raw.we_will_eat, "رح ناكل"));
                words.add(new WordItem(R.string.you_will_eat_plural, R.raw.you_will_eat_plural, "رح تاكلو(ا)"));
                words.add(new WordItem(R.string.they_will_eat, R.raw.they_will_eat, "رح ياكلو(ا)"));
            }
        }

        // The adapter is built from the list whatever its size. Because the footer is added after
        // all data rows, adapter positions 0 to n-1 still line up with indexes into words.
        WordAdapter adapter = new WordAdapter(getActivity(), words, -7);
        ListView listView = rootView.findViewById(R.id.listView);

        // The simple tenses get a non-selectable footer with a clickable link
        if (articleId == R.string.past_simple || articleId == R.string.present_simple) {
            LayoutInflater inf = getLayoutInflater();
            // The whole activity_verbs layout is inflated with no parent, only to pull out its
            // link_text_view. The rest of that inflated tree is not used.
            View header = inf.inflate(R.layout.activity_verbs, null, false);
            TextView textView = header.findViewById(R.id.link_text_view);
            textView.setBackgroundResource(R.color.main_color);
            // addFooterView is called before setAdapter, which older platform versions require.
            // The data object is an autoboxed 0, and isSelectable is false, so the footer is
            // marked not selectable.
            listView.addFooterView(textView, 0, false);
            // LinkMovementMethod makes the link spans inside the footer text respond to touches.
            // Without it the text would show the links but ignore taps on them.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        listView.setAdapter(adapter);
        // The listener receives this fragment and the same adapter instance that feeds the list,
        // so any change to the adapter is visible to click handling.
        listView.setOnItemClickListener(new ItemClickListener(this, adapter, 11));
        return rootView;
    }

    @Override
    public final void onPause() {
        // The superclass call must happen, or the fragment framework raises
        // SuperNotCalledException.
        super.onPause();
        // Released on every pause, so any clip playing stops when the fragment leaves the
        // foreground. The next onCreateView prepares audio again through prepareWordAudio.
        LessonUtils.releasePlayer();
    }
}
