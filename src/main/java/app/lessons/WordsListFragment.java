/*
 * Builds the word list for one lesson screen. onCreateView inflates the layout, calls LessonUtils
 * to prepare word audio, and reads the integer "article" argument. It compares that argument
 * against a chain of string resource ids to fill an ArrayList of WordItem rows, then gives that
 * list to a WordAdapter on the ListView. The click and long-click listeners receive that same
 * adapter instance. onPause hands off to LessonUtils.releasePlayer, so onCreateView and onPause
 * are the only two places where this fragment touches the shared audio helper. With no arguments,
 * or an article id that matches no branch, the list stays empty and the ListView shows no rows.
 */
package app.lessons;

import android.os.Bundle;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldetra.learn_syrian_arabic.R;

import java.util.ArrayList;

/**
 * The {@code WordsListFragment} provides a {@link ListView} to show a list of words
 * for a lesson, chosen by the {@code "article"} argument.
 */

public class WordsListFragment extends Fragment
{
    public static final int ZERO_VALUE = 0;

    /**
     * Returns the inflated root view after filling the ListView. The rows come from the article id
     * branch alone, so the same argument always yields the same rows in the same order.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself. Attaching it here as well would make the later add fail, because the
        // view would already have a parent.
        View rootView = inflater.inflate(R.layout.words_list_view, container
                , false);

        // requireActivity throws IllegalStateException when the fragment has no host activity.
        // During onCreateView the fragment is attached, so the call returns the host here.
        LessonUtils.prepareWordAudio(requireActivity());

        // list of words
        final ArrayList<WordItem> words = new ArrayList<>();

        // This is the Bundle handed to the fragment as its arguments. It is null when none were
        // set, which the next check handles by leaving the list empty.
        BaseBundle args = this.mArguments;

        if (args != null)
        {
            // getInt returns 0 when the "article" key is absent. 0 is never a generated resource
            // id, so a missing key falls through every branch below and leaves the list empty.
            int articleId = args.getInt("article");

            // add the words to the list depending on the article's id
            if (articleId == R.string.introducing_yourself)
            {
                // The three-argument form pairs a string resource id, a raw audio resource id and
                // a literal Arabic-script string. Rows appear in the order of these add calls,
                // because the ArrayList keeps insertion order and is handed to the adapter as
                // built.
                words.add(new WordItem(R.string.what_is_ur_name, R.raw.whatsyourname, "شو اسمك؟"));
                words.add(new WordItem(R.string.my_name_is, R.raw.myname, "اسمي ..."));
                words.add(new WordItem(R.string.age_question, R.raw.how_old_r_u, "قدي عمرك؟"));
                words.add(new WordItem(R.string.age_answer, R.raw.i_am_30_years_old, "عمري 30 سنة"));
                words.add(new WordItem(R.string.job_question, R.raw.what_do_u_do, "شو بتشتغل"));
                words.add(new WordItem(R.string.job_answer, R.raw.engineer, "(أنا) مهندس"));
                words.add(new WordItem(R.string.movie_question, R.raw.favourite_movie_q, "شو فلمك المفضل؟"));
                words.add(new WordItem(R.string.movie_answer, R.raw.inception, "بحب Inception"));
                words.add(new WordItem(R.string.meal_question, R.raw.favorite_meal_q, "شو أكلتك المفضلة؟"));
                words.add(new WordItem(R.string.meal_answer, R.raw.kouse_mahshi, "بحب الكوسا محشي"));
                words.add(new WordItem(R.string.zodiac_question, R.raw.what_is_ur_horoscope, "شو برجك؟"));
                words.add(new WordItem(R.string.zodiac_answer, R.raw.aries, "برجي الحمل"));
                words.add(new WordItem(R.string.where_question, R.raw.where_r_u_from, "من وين أنت؟"));
                words.add(new WordItem(R.string.where_answer, R.raw.i_am_from_salamieh, "أنا من سلمية"));
                words.add(new WordItem(R.string.live_question, R.raw.where_do_u_live, "وين ساكن؟"));
                words.add(new WordItem(R.string.live_answer, R.raw.sham, "ساكن بالشام"));
                words.add(new WordItem(R.string.relationship_question, R.raw.r_u_in_a_relationship, "أنت مرتبط؟"));
                // Several answers follow one question as separate rows, each with its own text
                // resource, audio and Arabic-script line.
                words.add(new WordItem(R.string.relationship_answer1, R.raw.no_single, "لا اساتني سنجل"));
                words.add(new WordItem(R.string.relationship_answer2, R.raw.no_relationship, "لا ماني مرتبط"));
                words.add(new WordItem(R.string.relationship_answer3, R.raw.yes_relationship, "أي مرتبط"));
                words.add(new WordItem(R.string.relationship_answer4, R.raw.engaged, "أي خاطب"));
                words.add(new WordItem(R.string.relationship_answer5, R.raw.engaged_f, "أي مخطوبة"));
                words.add(new WordItem(R.string.relationship_answer6, R.raw.married, "أي متزوج"));
            }
            else if (articleId == R.string.q_a)
            {
                // This branch uses only the three-argument form, so every row here carries its own
                // audio resource.
                words.add(new WordItem(R.string.how_r_u, R.raw.how_are_you, "كيفك؟"));
                words.add(new WordItem(R.string.good, R.raw.good, "(أنا) تمام"));
                words.add(new WordItem(R.string.happy, R.raw.happy, "(أنا) مبسوط"));
                words.add(new WordItem(R.string.thirsty, R.raw.thirsty, "(أنا) عطشان"));
                words.add(new WordItem(R.string.hungry, R.raw.hungry, "(هوي) جوعان"));
                words.add(new WordItem(R.string.tired, R.raw.tired, "(أنا) تعبان"));
                words.add(new WordItem(R.string.sick, R.raw.sick, "(هيي) مرضانة"));
                words.add(new WordItem(R.string.lost, R.raw.lost, "(أنا) ضايع"));
                words.add(new WordItem(R.string.sleepy, R.raw.sleepy, "(أنا) نعسان"));
                words.add(new WordItem(R.string.pain, R.raw.pain, "(أنا) موجوع"));
                words.add(new WordItem(R.string.where_r_u_going, R.raw.whereareyougoing, "وين رايح؟"));
                words.add(new WordItem(R.string.im_going, R.raw.goingto, "رايح عـ ..."));
                words.add(new WordItem(R.string.r_u_coming, R.raw.coming, "جاية؟"));
                words.add(new WordItem(R.string.yes, R.raw.yescoming, "أي جاية"));
                words.add(new WordItem(R.string.no, R.raw.nocoming, "لا مو جاية"));
                words.add(new WordItem(R.string.idk, R.raw.dunno, "ما بعرف"));
                words.add(new WordItem(R.string.lets_go, R.raw.lets_go, "يلا نروح"));
                words.add(new WordItem(R.string.come_here, R.raw.come_here, "تعا لهون"));
            }
            else if (articleId == R.string.greetings_goodbyes)
            {
                // The two-argument form takes a literal String first and a string resource second,
                // with no audio id. It is used here and again before the goodbye rows, splitting
                // this lesson into two groups.
                words.add(new WordItem("التحيات", R.string.greetings));
                words.add(new WordItem(R.string.salam_alikom, R.raw.salam_alikom, "السلام عليكم"));
                words.add(new WordItem(R.string.wa_alikom_alsalam, R.raw.wa_alikom, "وعليكم السلام"));
                words.add(new WordItem(R.string.hi, R.raw.hi, "هاي"));
                // This row reuses the hi audio from the row above under a different text resource.
                // The next row keeps hi_s but switches to another audio file, so text and audio
                // are not one-to-one.
                words.add(new WordItem(R.string.hi_s, R.raw.hi, "هاي"));
                words.add(new WordItem(R.string.hi_s, R.raw.hi_answer, "هايات"));
                words.add(new WordItem(R.string.hello, R.raw.marhaba, "مرحبا"));
                words.add(new WordItem(R.string.mrahib, R.raw.marahib, "مراحب"));
                words.add(new WordItem(R.string.hala, R.raw.hala, "هلا"));
                words.add(new WordItem(R.string.ahala, R.raw.ahla, "أهلا"));
                words.add(new WordItem(R.string.ahlian, R.raw.ahlin, "أهلين"));
                words.add(new WordItem(R.string.good_morning, R.raw.good_mornig, "صباح الخير"));
                words.add(new WordItem(R.string.good_morning_answer, R.raw.good_mornig_answer, "صباح النور"));
                words.add(new WordItem(R.string.good_morning_informal, R.raw.good_mornig_informal, "صباحو"));
                // The informal answer reuses the same audio and Arabic-script text as the informal
                // greeting above; the evening pair below does the same. Changing one of those raw
                // files changes both rows.
                words.add(new WordItem(R.string.good_morning_informal_answer, R.raw.good_mornig_informal, "صباحو"));
                words.add(new WordItem(R.string.good_evening, R.raw.good_evenig, "مسا الخير"));
                words.add(new WordItem(R.string.good_evening_answer, R.raw.good_evenig_answer, "مسا النور"));
                words.add(new WordItem(R.string.good_evening_informal, R.raw.good_evenig_informal, "مساءو"));
                words.add(new WordItem(R.string.good_evening_informal_answer, R.raw.good_evenig_informal, "مساءو"));
                words.add(new WordItem(R.string.good_night, R.raw.good_night, "تصبح عخير"));
                words.add(new WordItem(R.string.good_night_answer1, R.raw.good_night_answer, "وأنت من أهلو"));
                words.add(new WordItem(R.string.good_night_answer2, R.raw.good_night_answer2, "وأنت من أهل الخير"));
                words.add(new WordItem("الوداعات", R.string.goodbyes));
                words.add(new WordItem(R.string.goodbye, R.raw.goodbye, "مع السلامة"));
                words.add(new WordItem(R.string.goodbye_answer, R.raw.goodbye_answer, "الله معك"));
                words.add(new WordItem(R.string.bye, R.raw.bye, "باي"));
                words.add(new WordItem(R.string.bye_answer, R.raw.bye_answer, "بايات"));
                words.add(new WordItem(R.string.salam, R.raw.peace, "سلام"));
                words.add(new WordItem(R.string.salamat, R.raw.peace_answer, "سلامات"));
            }
            else if (articleId == R.string.shopping)
            {
                // The two-argument form with an empty first string appears repeatedly in this
                // branch. It sits between groups of spoken phrases and carries only a string
                // resource.
                words.add(new WordItem("", R.string.shopping_1));
                words.add(new WordItem(R.string.shopping_2, R.raw.y3tik_al3afia, "يعطيك العافية - يعطيك العافة"));
                words.add(new WordItem(R.string.hello, R.raw.marhaba, "مرحبا"));
                words.add(new WordItem("", R.string.shopping_3));
                words.add(new WordItem("", R.string.shopping_4));
                // Three rows share the shopping_5 text resource but differ in audio and
                // Arabic-script text. They give alternative wordings of one question, and the
                // shopping_6 group below follows the same pattern.
                words.add(new WordItem(R.string.shopping_5, R.raw.qday_72a, "قدي حقا؟"));
                words.add(new WordItem(R.string.shopping_5, R.raw.qdish_72a, "قديش حقا؟"));
                words.add(new WordItem(R.string.shopping_5, R.raw.sh2d_72a, "شقد حقا؟"));
                words.add(new WordItem(R.string.shopping_5_1, R.raw.sho_72a, "شو حقا؟"));
                words.add(new WordItem("", R.string.shopping_6_intro));
                words.add(new WordItem(R.string.shopping_6, R.raw.qday_72o, "قدي حقو"));
                words.add(new WordItem(R.string.shopping_6, R.raw.qdish_72o, "قديش حقو"));
                words.add(new WordItem(R.string.shopping_6, R.raw.sh2d_72o, "شقد حقو"));
                words.add(new WordItem(R.string.shopping_6_1, R.raw.sho_72o, "شو حقو"));
                words.add(new WordItem("", R.string.shopping_7));
                words.add(new WordItem(R.string.shopping_8, R.raw.how_much_are_tomatoes, "بقدي البندورة؟"));
                words.add(new WordItem(R.string.shopping_9, R.raw.how_much_is_cucumber, "بقديش الخيار؟"));
                words.add(new WordItem(R.string.shopping_10, R.raw.how_much_is_the_shirt, "بشقد القميص؟"));
                words.add(new WordItem(R.string.shopping_11, R.raw.how_much_is_ball, "\u0650شو حق الطابة؟"));
                // getString resolves the resource to a String here because this constructor's
                // first parameter is a String. That needs an attached context, which holds during
                // onCreateView.
                words.add(new WordItem(getString(R.string.interesting_fact), R.string.shopping_12));
                words.add(new WordItem("", R.string.shopping_13));
                words.add(new WordItem(R.string.shopping_14, R.raw.tomatoes_are_80, "البندورة بتمانين (ليرة)"));
                words.add(new WordItem(R.string.shopping_15, R.raw.for_80, "بتمانين (ليرة)"));
                words.add(new WordItem(R.string.shopping_16, R.raw.it_is_worth_80, "حقا تمانين (ليرة)"));
            }
            else if (articleId == R.string.going_to_doctor)
            {
                // This branch and the next each add one identical row, built with the
                // four-argument constructor, so either lesson shows a single entry.
                words.add(new WordItem(R.string.coming_soon, 2131230910, -2, "قريباً"));
            }
            else if (articleId == R.string.ordering_food)
            {
                words.add(new WordItem(R.string.coming_soon, 2131230910, -2, "قريباً"));
            }
            else if (articleId == R.string.etiquette)
            {
                // This branch alternates between a String-and-resource row and the three-argument
                // phrase rows that follow it, repeated for each topic.
                words.add(new WordItem("", R.string.etiquette_1));
                words.add(new WordItem(R.string.etiquette_1_1, R.raw.etiquette_1_1, "دايمة"));
                words.add(new WordItem(R.string.etiquette1_2, R.raw.etiquette1_2, "صحة - صحتين - صحة وهنا"));
                words.add(new WordItem(R.string.etiquette1_3, R.raw.etiquette1_3, "عقلبك"));
                words.add(new WordItem("", R.string.etiquette_2));
                words.add(new WordItem(R.string.etiquette_2_1, R.raw.etiquette_2_1, "نعيما"));
                words.add(new WordItem(R.string.etiquette2_2, R.raw.etiquette2_2, "الله ينعم عليك"));
                words.add(new WordItem(R.string.etiquette2_3, R.raw.etiquette2_3, "الله ينعم عليك ويرحم والدينا و والديك"));
                words.add(new WordItem("", R.string.etiquette_3));
                words.add(new WordItem(R.string.etiquette_3_1, R.raw.etiquette_3_1, "صح النوم"));
                words.add(new WordItem(R.string.etiquette3_2, R.raw.etiquette3_2, "صح بدنك"));
                words.add(new WordItem("", R.string.etiquette_5));
                words.add(new WordItem(R.string.etiquette_5_1, R.raw.etiquette_5_1, "صحة"));
                // This row reuses the etiquette1_3 audio and Arabic-script text from an earlier
                // row under a different text resource. Later, etiquette9_2 likewise reuses the
                // etiquette8_2 audio and text.
                words.add(new WordItem(R.string.etiquette5_2, R.raw.etiquette1_3, "عقلبك"));
                words.add(new WordItem("", R.string.etiquette_6));
                words.add(new WordItem(R.string.etiquette_6_1, R.raw.etiquette_6_1, "يرحمكم الله"));
                words.add(new WordItem(R.string.etiquette6_2, R.raw.etiquette6_2, "شكراً"));
                words.add(new WordItem(R.string.etiquette6_3, R.raw.etiquette6_3, "تسلم"));
                words.add(new WordItem(R.string.etiquette6_4, R.raw.etiquette6_4, "يرحمنا ويرحمكن"));
                words.add(new WordItem("", R.string.etiquette_7));
                words.add(new WordItem(R.string.etiquette_7_1, R.raw.etiquette_7_1, "كل عام وأنت بخير"));
                words.add(new WordItem(R.string.etiquette7_2, R.raw.etiquette7_2, "وأنت بألف خير"));
                words.add(new WordItem("", R.string.etiquette_8));
                words.add(new WordItem(R.string.etiquette_8_1, R.raw.etiquette_8_1, "توصل بالسلامة"));
                words.add(new WordItem(R.string.etiquette8_2, R.raw.etiquette8_2, "الله يسلمك"));
                words.add(new WordItem("", R.string.etiquette_9));
                words.add(new WordItem(R.string.etiquette_9_1, R.raw.etiquette_9_1, "الحمدلله عالسلامة"));
                words.add(new WordItem(R.string.etiquette9_2, R.raw.etiquette8_2, "الله يسلمك"));
                words.add(new WordItem("", R.string.etiquette_10));
                words.add(new WordItem(R.string.etiquette_10_1, R.raw.etiquette_10_1, "ألف مبروك"));
                words.add(new WordItem(R.string.etiquette10_2, R.raw.etiquette10_2, "الله يبارك فيك"));
            }
            else if (articleId == R.string.travelling)
            {
                // Row order follows these add calls, not the resource names. For example,
                // travelling_10 is added after travelling_12, so it shows later in the list.
                words.add(new WordItem(R.string.travelling_1, R.raw.travelling_1, "عندي حجز باسم ..."));
                words.add(new WordItem(R.string.travelling_2, R.raw.travelling_2, "في غرف فاضية؟"));
                words.add(new WordItem(R.string.travelling_3, R.raw.travelling_3, "قدي اجار الغرفة بالليلة؟"));
                words.add(new WordItem(R.string.travelling_4, R.raw.travelling_4, "بدي احجز غرفة"));
                words.add(new WordItem(R.string.travelling_5, R.raw.travelling_5, "ممكن تساعدني؟"));
                words.add(new WordItem(R.string.travelling_6, R.raw.travelling_6, "وين محطة القطار؟"));
                words.add(new WordItem(R.string.travelling_7, R.raw.travelling_7, "فيي روح لهونيك مشي؟"));
                words.add(new WordItem(R.string.travelling_8, R.raw.travelling_8, "من وين فيي اشتري بطاقة؟ "));
                words.add(new WordItem(R.string.travelling_9, R.raw.travelling_9, "هالقطار/هالباص رايح عـ ..؟"));
                words.add(new WordItem(R.string.do_u_speak_English, R.raw.speak_english1, "بتحكي انكليزي؟"));
                words.add(new WordItem(R.string.travelling_11, R.raw.travelling_11, "مابحكي عربي."));
                words.add(new WordItem(R.string.travelling_12, R.raw.travelling_12, "ماعم افهم عليك."));
                words.add(new WordItem(R.string.travelling_10, R.raw.travelling_10, "ممكن تعيد مرة تانية؟"));
                words.add(new WordItem(R.string.travelling_13, R.raw.travelling_13, "ممكن تترجملي هي؟"));
                words.add(new WordItem(R.string.do_u_have_a_charger, R.raw.mobile_charger1, "عفوا معك شاحن موبايل؟"));
                words.add(new WordItem(R.string.sorry, R.raw.sorry1, "(أنا) آسف, ما معي"));
                words.add(new WordItem(R.string.thank_u, R.raw.thank_u1, "شكرا كتير"));
                words.add(new WordItem(R.string.u_r_welcome, R.raw.u_r_welcome1, "عفوا - اهلا و سهلا - ولو اهلا"));
            }
            else if (articleId == R.string.valentine_day)
            {
                // The opening row passes -2 in the position where the other rows of this branch
                // pass a raw audio resource id. It is the only row in this branch without a raw
                // resource.
                words.add(new WordItem(R.string.valentine_0, -2, "جميع هالجمل موجهة من رجل لامرأة"));
                words.add(new WordItem(R.string.valentine_1, R.raw.vd1, "كل عام وأنتي حبيبتي"));
                words.add(new WordItem(R.string.valentine_2, R.raw.vd2, "بحبك من كل قلبي"));
                words.add(new WordItem(R.string.valentine_3, R.raw.vd3, "إنتي أحلى شي بحياتي"));
                words.add(new WordItem(R.string.valentine_4, R.raw.vd4, "ما بتخيل حياتي من دونك"));
                words.add(new WordItem(R.string.valentine_5, R.raw.vd5, "بدي ضل معك لآخر العمر"));
                words.add(new WordItem(R.string.valentine_6, R.raw.vd6, "كل عيد ونحنا سوا"));
                words.add(new WordItem(R.string.valentine_7, R.raw.vd7, "دخيل عيونك الحلوين"));
                words.add(new WordItem(R.string.valentine_8, R.raw.vd8, "أنتي نصي التاني بهالدنيا"));
                words.add(new WordItem(R.string.valentine_9, R.raw.vd9, "الله لا يحرمني منك"));
                words.add(new WordItem(R.string.valentine_10, R.raw.vd10, "بموت فيكي"));
                words.add(new WordItem(R.string.valentine_11, R.raw.vd11, "أنتي حبي الأول والأخير"));
                words.add(new WordItem(R.string.valentine_12, R.raw.vd12, "قلبي إلك على طول"));
            }
        }

        // adapter that provides the list's item views
        WordAdapter adapter = new WordAdapter(getActivity()
                , words, -7);

        // find the {@code ListView} we want to populate with data
        final ListView listView = rootView.findViewById(R.id.listView);
        // The adapter is set before the listeners are attached. Both listeners get this same
        // adapter instance, so any position they receive indexes the same list the ListView
        // displays.
        listView.setAdapter(adapter);

        // set an OnItemClickListener on the list
        listView.setOnItemClickListener(new ItemClickListener(this
                , adapter, 16));

        // set an OnItemLongClickListener on the list
        listView.setOnItemLongClickListener(new ItemLongClickListener(this
                , adapter, 10));

        // The framework attaches this view to the container, matching the false attachToRoot
        // passed to inflate.
        return rootView;
    }

    /**
     * Pairs with the audio preparation in onCreateView. It does not rebuild the list, so resuming
     * without a new view keeps the rows already bound.
     */
    @Override
    public final void onPause()
    {
        // Fragment requires the superclass onPause to run; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onPause();

        // Runs after the superclass call on every pause, whether or not any row was clicked since
        // the view was created.
        LessonUtils.releasePlayer();
    }
}
