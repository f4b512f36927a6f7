/*
 * Turns a tap in one of the category lists into navigation. onItemClick uses index to pick a
 * branch, casts fragment to that list's type, and asks the matching getResId overload for the
 * string id of the tapped row; a 0 result ends the tap. When LessonUtils.isConnected allows it,
 * the branch builds the child fragment, puts it into R.id.replaceable on the back stack, sets the
 * activity title and plays the sound from getMusicResId, which is also keyed by index and
 * position. Most branches create the child with an "article" argument; for indexes 4 and 6
 * getFragment creates it instead. Without a connection, LessonUtils.showNoConnectionDialog runs
 * instead, and the listener keeps no state beyond its two final fields.
 */
package app.lessons;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldetra.learn_syrian_arabic.R;

/**
 * Opens the entry chosen in one of the category lists; {@link #index} tells which list
 * (and so which type of {@link #fragment}) this listener serves.
 */
public final class CategoryClickListener implements AdapterView.OnItemClickListener {

    /**
     * Selects both the switch branch in onItemClick and the sound table in getMusicResId. Values 0
     * to 7 have their own branches; any other value, negatives included, reaches the default
     * branch and the final else of getMusicResId, and both treat the list as the time words list.
     */
    public final int index;
    /**
     * The list fragment that owns the tapped ListView. onItemClick casts it to the type tied to
     * index, so a mismatched pair throws ClassCastException on the first tap rather than at
     * construction. It also supplies requireActivity and getString, so it must be attached to an
     * activity when a row is tapped.
     */
    public final Fragment fragment;

    /**
     * Stores both values without checks; PhrasesFragment, for example, passes 7 and itself. Only
     * the casts in onItemClick tie the two together.
     */
    public CategoryClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every branch follows the same order. It maps the position to a string id and stops on 0.
     * Then, only if LessonUtils.isConnected returns true, it replaces the replaceable container, sets the activity
     * title and passes a sound id to LessonUtils.playCategoryName.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set by the branch's getResId overload and then used four ways: as the gate (0 means no
        // entry), as the "article" argument, as the transaction tag and as the title text.
        int articleResId;
        // Each case below repeats the same steps with its own cast type and child fragment, and
        // they share no helper, so a change to one branch has to be made to each of them
        // separately.
        switch (index) {
            case 0:
                // The cast decides which getResId overload is called. Java picks overloads by the
                // static type at compile time, so it is this local variable's declared type that
                // selects the table, not the runtime class.
                WordListFragment wordListFragment = (WordListFragment) fragment;
                articleResId = getResId(wordListFragment, position);
                // Positions without an entry are ignored
                if (articleResId == 0) return;

                // The connection check comes after the 0 test, so a tap on a row without an entry
                // shows no dialog and has no effect at all.
                if (LessonUtils.isConnected(wordListFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new WordsListFragment2();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    // The value stored is the string resource id itself, not its text; for
                    // example, tapping row 1 of the word list stores R.string.vegetables under
                    // "article".
                    bundle.putInt("article", articleResId);
                    // Arguments are attached while the new fragment is not yet in any
                    // FragmentManager. AndroidX rejects setArguments on a fragment that is added
                    // and whose state is already saved, so this step has to stay before the
                    // transaction.
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = wordListFragment.requireActivity().getSupportFragmentManager();
                    // The transaction is built on the activity's support FragmentManager, not on
                    // the list fragment's child manager, so the child goes into the activity's
                    // container R.id.replaceable rather than inside the list fragment.
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    // replace removes the fragments currently in R.id.replaceable and adds the
                    // child. The tag is the localized title text, so it changes with the device
                    // language.
                    transaction.replace(R.id.replaceable, fragment, wordListFragment.getString(articleResId));
                    // A null name still records the transaction, so pressing Back pops it and
                    // restores what the container held before.
                    transaction.addToBackStack(null);
                    // Passing false forbids state loss, as commit() does: if the activity has
                    // already saved its state, the call throws IllegalStateException. The
                    // transaction is only scheduled here and runs later on the main thread, so the
                    // title and sound below start before the child is on screen.
                    transaction.commitInternal(false);
                    // The title is the R.string.space resource followed by the entry text, built
                    // from two getString calls; for example, row 0 of the word list gives the
                    // space string followed by the text of R.string.fruits.
                    wordListFragment.requireActivity().setTitle(wordListFragment.getString(R.string.space) + wordListFragment.getString(articleResId));
                    // Uses the same position, but this.index picks the table. A position with no
                    // branch in that table gets the default R.raw.numbers_q.
                    int musicResId = getMusicResId(position);
                    // Runs only on the connected path, after the commit was scheduled, so no sound
                    // plays when the dialog is shown instead.
                    LessonUtils.playCategoryName(wordListFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(wordListFragment.requireActivity());
                break;
            // Pronoun list, which opens GrammarPronounsFragment. Row 3, for example, yields
            // R.string.possessive_pronouns as both argument and title, and
            // R.raw.possessive_pronouns as the sound.
            case 1:
                PronounsFragment pronounsFragment = (PronounsFragment) fragment;
                articleResId = getResId(pronounsFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(pronounsFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new GrammarPronounsFragment();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = pronounsFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, pronounsFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    pronounsFragment.requireActivity().setTitle(pronounsFragment.getString(R.string.space) + pronounsFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(pronounsFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(pronounsFragment.requireActivity());
                break;
            // Tense list, which opens VerbsListFragment. Row 2 gives R.string.past_simple as
            // argument and title and R.raw.simple_past as the sound.
            case 2:
                TensesFragment tensesFragment = (TensesFragment) fragment;
                articleResId = getResId(tensesFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(tensesFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new VerbsListFragment();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = tensesFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, tensesFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    tensesFragment.requireActivity().setTitle(tensesFragment.getString(R.string.space) + tensesFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(tensesFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(tensesFragment.requireActivity());
                break;
            // Same steps, for the geography list, opening a CategoryListFragment2.
            case 3:
                // Row 1 here gives R.string.countries as argument and title and
                // R.raw.countries_nationalities as the sound.
                CategoryListFragment categoryListFragment = (CategoryListFragment) fragment;
                articleResId = getResId(categoryListFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(categoryListFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new CategoryListFragment2();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = categoryListFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, categoryListFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    categoryListFragment.requireActivity().setTitle(categoryListFragment.getString(R.string.space) + categoryListFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(categoryListFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(categoryListFragment.requireActivity());
                break;
            // Unlike the article branches, the child here comes from getFragment and gets no
            // "article" arguments. It is created before the LessonUtils.isConnected check, so it is built even when
            // nothing is shown.
            case 4:
                // The title comes from getResId and the child from getFragment, both keyed by
                // position. Row 0, for example, titles the screen with R.string.verbs and shows a
                // new TensesFragment, while row 4 titles it with R.string.category_numbers and
                // shows a new GrammarFragment.
                GrammarListFragment grammarListFragment = (GrammarListFragment) fragment;
                articleResId = getResId(grammarListFragment, position);
                if (articleResId == 0) return;

                // Create the fragment for the chosen entry
                Fragment grammarChild = getFragment(grammarListFragment, position);
                // Because grammarChild has already been built, an offline tap leaves a constructed
                // fragment that is never attached.
                if (LessonUtils.isConnected(grammarListFragment.requireActivity())) {
                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = grammarListFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    // The tag and title still come from articleResId, although the child never
                    // receives that id.
                    transaction.replace(R.id.replaceable, grammarChild, grammarListFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    grammarListFragment.requireActivity().setTitle(grammarListFragment.getString(R.string.space) + grammarListFragment.getString(articleResId));
                    // Under index 4, row 4 has no sound branch, so it plays R.raw.numbers_q.
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(grammarListFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(grammarListFragment.requireActivity());
                break;
            case 5:
                // Rooms list, which opens RoomWordsFragment. Row 2 gives R.string.kitchen as
                // argument and title and R.raw.kitchen as the sound.
                RoomsListFragment roomsListFragment = (RoomsListFragment) fragment;
                articleResId = getResId(roomsListFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(roomsListFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new RoomWordsFragment();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = roomsListFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, roomsListFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    roomsListFragment.requireActivity().setTitle(roomsListFragment.getString(R.string.space) + roomsListFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(roomsListFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(roomsListFragment.requireActivity());
                break;
            // Same shape as case 4: the child comes from getFragment, carries no arguments and is
            // built before the LessonUtils.isConnected check.
            case 6:
                // Top category list. Rows 0 to 13 each have both a title and a child, so
                // getFragment's final else is never reached from here. Row 8, for example, shows a
                // new CategoryListFragment titled with R.string.category_geography.
                CategoriesFragment categoriesFragment = (CategoriesFragment) fragment;
                articleResId = getResId(categoriesFragment, position);
                if (articleResId == 0) return;

                // Create the fragment for the chosen entry
                Fragment categoryChild = getFragment(categoriesFragment, position);
                if (LessonUtils.isConnected(categoriesFragment.requireActivity())) {
                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = categoriesFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, categoryChild, categoriesFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    categoriesFragment.requireActivity().setTitle(categoriesFragment.getString(R.string.space) + categoriesFragment.getString(articleResId));
                    // Row 2, titled with R.string.category_numbers, has no branch under index 6 in
                    // getMusicResId, so it plays the default R.raw.numbers_q.
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(categoriesFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(categoriesFragment.requireActivity());
                break;
            case 7:
                // Phrase list, which opens WordsListFragment, not the WordsListFragment2 of case
                // 0. Row 6 gives R.string.valentine_day as argument and title and R.raw.vdt as the
                // sound.
                PhrasesFragment phrasesFragment = (PhrasesFragment) fragment;
                articleResId = getResId(phrasesFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(phrasesFragment.requireActivity())) {
                    // Create the fragment for the chosen entry
                    Fragment fragment = new WordsListFragment();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = phrasesFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, phrasesFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    phrasesFragment.requireActivity().setTitle(phrasesFragment.getString(R.string.space) + phrasesFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(phrasesFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(phrasesFragment.requireActivity());
                break;
            // Any index other than 0 to 7 lands here. The cast requires a TimeWordsFragment, and
            // the child is an ArticleWordsFragment.
            default:
                TimeWordsFragment wordsFragment = (TimeWordsFragment) fragment;
                // Row 3 gives R.string.seasons here and R.raw.four_season from the else branch of
                // getMusicResId.
                articleResId = getResId(wordsFragment, position);
                if (articleResId == 0) return;

                if (LessonUtils.isConnected(wordsFragment.requireActivity())) {
                    // Create the fragment for the chosen time entry
                    Fragment fragment = new ArticleWordsFragment();

                    // Set resource article id into fragment's bundle, then set that bundle
                    // to fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("article", articleResId);
                    fragment.setArguments(bundle);

                    // Show the fragment in the replaceable container, tagged with its title
                    FragmentManager fragmentManager = wordsFragment.requireActivity().getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.replace(R.id.replaceable, fragment, wordsFragment.getString(articleResId));
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    wordsFragment.requireActivity().setTitle(wordsFragment.getString(R.string.space) + wordsFragment.getString(articleResId));
                    int musicResId = getMusicResId(position);
                    LessonUtils.playCategoryName(wordsFragment.requireActivity(), musicResId);
                } else LessonUtils.showNoConnectionDialog(wordsFragment.requireActivity());
                break;
        }
    }

    /**
     * Maps grammar rows 0 to 5 to a new child fragment on every tap. The final else returns the
     * list fragment itself, but onItemClick calls this only after getResId returned nonzero, which
     * happens only for positions 0 to 5, so that branch is not reached from there.
     */
    private Fragment getFragment(GrammarListFragment fragment, int position) {
        if (position == 0) return new TensesFragment();
        else if (position == 1) return new PronounsFragment();
        else if (position == 2) return new NationalityFragment();
        else if (position == 3) return new NegationFragment();
        else if (position == 4) return new GrammarFragment();
        else if (position == 5) return new VerbToBeFragment();
        else return fragment;
    }

    /**
     * Same pattern for the top list, rows 0 to 13; the parameter named mode receives the tapped
     * position. As in the grammar overload, the final else is not reached from onItemClick,
     * because getResId returns 0 first for every other position. Row 12 creates a new
     * PhrasesFragment, whose own taps are handled by this class under index 7.
     */
    private Fragment getFragment(CategoriesFragment fragment, int mode) {
        if (mode == 0) return new AlphabetFragment();
        else if (mode == 1) return new AlphabetTableFragment();
        else if (mode == 2) return new NumbersFragment();
        else if (mode == 3) return new FamilyWordsFragment();
        else if (mode == 4) return new OccupationWordsFragment();
        else if (mode == 5) return new BodyPartsFragment();
        else if (mode == 6) return new ColorsFragment();
        else if (mode == 7) return new TimeWordsFragment();
        else if (mode == 8) return new CategoryListFragment();
        else if (mode == 9) return new WordListFragment();
        else if (mode == 10) return new RoomsListFragment();
        else if (mode == 11) return new AnimalsFragment();
        else if (mode == 12) return new PhrasesFragment();
        else if (mode == 13) return new GrammarListFragment();
        else return fragment;
    }

    /**
     * Starts from R.raw.numbers_q and overwrites it only when index and position match a branch.
     * Any unmatched pair, including negative or too-large positions, therefore returns that
     * default, and the result is never 0. The order of the index tests (0, 1, 2, 6, 7, 3, 4, 5,
     * else) does not change the result, because each test is an equality.
     */
    private int getMusicResId(int position) {
        int musicResId = R.raw.numbers_q;
        if (index == 0) {
            if (position == 0) musicResId = R.raw.fruits;
            else if (position == 1) musicResId = R.raw.vegetables;
            else if (position == 2) musicResId = R.raw.spices;
            else if (position == 3) musicResId = R.raw.non_alcoholic_drinks;
            else if (position == 4) musicResId = R.raw.alcoholic_drinks;
        } else if (index == 1) {
            // Positions 2 and 3 both map to R.raw.possessive_pronouns, so two rows share one sound
            // while getResId gives them different titles.
            if (position == 0) musicResId = R.raw.subject_pronouns;
            else if (position == 1) musicResId = R.raw.object_pronouns;
            else if (position == 2) musicResId = R.raw.possessive_pronouns;
            else if (position == 3) musicResId = R.raw.possessive_pronouns;
            else if (position == 4) musicResId = R.raw.eyelid;
        } else if (index == 2) {
            if (position == 0) musicResId = R.raw.present_simple;
            else if (position == 1) musicResId = R.raw.present_continuous;
            else if (position == 2) musicResId = R.raw.simple_past;
            else if (position == 3) musicResId = R.raw.past_contin;
            else if (position == 4) musicResId = R.raw.future;
        } else if (index == 6) {
            // Position 2 has no branch here, so that row of the top list keeps the default sound.
            if (position == 0) musicResId = R.raw.abc;
            else if (position == 1) musicResId = R.raw.writing;
            else if (position == 3) musicResId = R.raw.family_relatives;
            else if (position == 4) musicResId = R.raw.jobs;
            else if (position == 5) musicResId = R.raw.human_body;
            else if (position == 6) musicResId = R.raw.colors;
            else if (position == 7) musicResId = R.raw.time;
            else if (position == 8) musicResId = R.raw.geo_and_nation;
            else if (position == 9) musicResId = R.raw.food_and_drinks;
            else if (position == 10) musicResId = R.raw.house_appliances;
            else if (position == 11) musicResId = R.raw.animals;
            else if (position == 12) musicResId = R.raw.phrases;
            else if (position == 13) musicResId = R.raw.grammar;
        } else if (index == 7) {
            // Nine rows, 0 to 8, the same nine positions that getResId(PhrasesFragment, …)
            // accepts.
            if (position == 0) musicResId = R.raw.greetings_goodbyes;
            else if (position == 1) musicResId = R.raw.q_a;
            else if (position == 2) musicResId = R.raw.introduce_yourself;
            else if (position == 3) musicResId = R.raw.shopping;
            else if (position == 4) musicResId = R.raw.etiquette;
            else if (position == 5) musicResId = R.raw.travelling;
            else if (position == 6) musicResId = R.raw.vdt;
            else if (position == 7) musicResId = R.raw.ordering_food;
            else if (position == 8) musicResId = R.raw.going_to_doc;
        } else if (index == 3) {
            if (position == 0) musicResId = R.raw.landforms;
            else if (position == 1) musicResId = R.raw.countries_nationalities;
            else if (position == 2) musicResId = R.raw.continents;
            else if (position == 3) musicResId = R.raw.four_direction;
        } else if (index == 4) {
            // Position 4 has no branch and keeps the default; position 5 plays R.raw.tips.
            if (position == 0) musicResId = R.raw.verbs;
            else if (position == 1) musicResId = R.raw.pronouns;
            else if (position == 2) musicResId = R.raw.nat_lan_eth;
            else if (position == 3) musicResId = R.raw.negation;
            else if (position == 5) musicResId = R.raw.tips;
        } else if (index == 5) {
            if (position == 0) musicResId = R.raw.living_room;
            else if (position == 1) musicResId = R.raw.sleeping_room;
            else if (position == 2) musicResId = R.raw.kitchen;
            else if (position == 3) musicResId = R.raw.bathroom;
        } else {
            // Reached for any index outside 0 to 7, the same set that reaches the default branch
            // of onItemClick.
            if (position == 0) musicResId = R.raw.what_time_is_it;
            else if (position == 1) musicResId = R.raw.days;
            else if (position == 2) musicResId = R.raw.months;
            else if (position == 3) musicResId = R.raw.four_season;
        }
        // Returned as a raw resource id for LessonUtils.playCategoryName.
        return musicResId;
    }

    // The getResId methods return 0 for a position without an entry

    private int getResId(GrammarListFragment fragment, int position) {
        // The six rows, 0 to 5, match the six positions that getFragment(GrammarListFragment, …)
        // handles, so every row that passes the 0 check also gets a real child.
        int articleResId = 0;
        if (position == 0) articleResId = R.string.verbs;
        else if (position == 1) articleResId = R.string.pronouns;
        else if (position == 2) articleResId = R.string.nationalities;
        else if (position == 3) articleResId = R.string.negation;
        else if (position == 4) articleResId = R.string.category_numbers;
        else if (position == 5) articleResId = R.string.tips;
        return articleResId;
    }

    /**
     * Fourteen rows, 0 to 13. The result depends on position alone; the parameter's type only
     * selects this table.
     */
    private int getResId(CategoriesFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.category_alphabet;
        else if (position == 1) articleResId = R.string.category_writing;
        else if (position == 2) articleResId = R.string.category_numbers;
        else if (position == 3) articleResId = R.string.category_family;
        else if (position == 4) articleResId = R.string.category_professions;
        else if (position == 5) articleResId = R.string.category_body;
        else if (position == 6) articleResId = R.string.category_colors;
        else if (position == 7) articleResId = R.string.category_time;
        else if (position == 8) articleResId = R.string.category_geography;
        else if (position == 9) articleResId = R.string.category_food;
        else if (position == 10) articleResId = R.string.category_appliances;
        else if (position == 11) articleResId = R.string.category_animals;
        else if (position == 12) articleResId = R.string.category_phrases;
        else if (position == 13) articleResId = R.string.category_grammar;
        return articleResId;
    }

    /**
     * Five tenses, rows 0 to 4. Any other position, negative ones included, returns 0, and
     * onItemClick then ignores the tap.
     */
    private int getResId(TensesFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.present_simple;
        else if (position == 1) articleResId = R.string.present_continuous;
        else if (position == 2) articleResId = R.string.past_simple;
        else if (position == 3) articleResId = R.string.past_continuous;
        else if (position == 4) articleResId = R.string.future_tense;
        return articleResId;
    }

    /**
     * Four geography rows, 0 to 3, matching the four sound branches for index 3.
     */
    private int getResId(CategoryListFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.landforms;
        else if (position == 1) articleResId = R.string.countries;
        else if (position == 2) articleResId = R.string.continents;
        else if (position == 3) articleResId = R.string.direction;
        return articleResId;
    }

    /**
     * Rows 0 to 4. Rows 2 and 3 return different strings, although getMusicResId gives them the
     * same sound.
     */
    private int getResId(PronounsFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.subject_pronouns;
        else if (position == 1) articleResId = R.string.object_pronouns;
        else if (position == 2) articleResId = R.string.possessive_adjectives;
        else if (position == 3) articleResId = R.string.possessive_pronouns;
        else if (position == 4) articleResId = R.string.future_tense;
        return articleResId;
    }

    private int getResId(PhrasesFragment fragment, int position) {
        int articleResId;
        // Unlike the other overloads, this one uses a switch and returns 0 directly from default
        // instead of starting the variable at 0; the result is the same.
        switch (position) {
            case 0: articleResId = R.string.greetings_goodbyes; break;
            case 1: articleResId = R.string.q_a; break;
            case 2: articleResId = R.string.introducing_yourself; break;
            case 3: articleResId = R.string.shopping; break;
            case 4: articleResId = R.string.etiquette; break;
            case 5: articleResId = R.string.travelling; break;
            case 6: articleResId = R.string.valentine_day; break;
            case 7: articleResId = R.string.ordering_food; break;
            case 8: articleResId = R.string.going_to_doctor; break;
            default: return 0;
        }
        return articleResId;
    }

    /**
     * Four rooms, rows 0 to 3; R.string.bed_room at row 1 pairs with R.raw.sleeping_room in
     * getMusicResId.
     */
    private int getResId(RoomsListFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.living_room;
        else if (position == 1) articleResId = R.string.bed_room;
        else if (position == 2) articleResId = R.string.kitchen;
        else if (position == 3) articleResId = R.string.bathroom;
        return articleResId;
    }

    /**
     * Four rows, 0 to 3, the same positions that have sounds in the else branch of getMusicResId.
     */
    private int getResId(TimeWordsFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.what_time;
        else if (position == 1) articleResId = R.string.days;
        else if (position == 2) articleResId = R.string.months;
        else if (position == 3) articleResId = R.string.seasons;
        return articleResId;
    }

    /**
     * Five rows, 0 to 4, matching the index 0 sound table one to one; row 4, for example, pairs
     * R.string.alcoholic_drinks with R.raw.alcoholic_drinks.
     */
    private int getResId(WordListFragment fragment, int position) {
        int articleResId = 0;
        if (position == 0) articleResId = R.string.fruits;
        else if (position == 1) articleResId = R.string.vegetables;
        else if (position == 2) articleResId = R.string.spices;
        else if (position == 3) articleResId = R.string.non_alcoholic_drinks;
        else if (position == 4) articleResId = R.string.alcoholic_drinks;
        return articleResId;
    }
}
