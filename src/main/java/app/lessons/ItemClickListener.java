/*
 * Routes a tap on a lesson grid item to LessonUtils.playWord. The constructor stores the fragment,
 * its adapter and an index chosen by the owning fragment. onItemClick uses that index only to pick
 * which fragment class to cast to, and every branch then makes the same call with the fragment's
 * activity, the stored adapter and the tapped position. Values 0 to 16 each name one class, and
 * any other value, negative ones included, falls to the ArticleWordsFragment branch.
 */
package app.lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;


/**
 * Passes a tap on an item to LessonUtils.playWord with the fragment's requireActivity(), the
 * adapter and the tapped position.
 * The index must match the class of the fragment, or the cast in its branch throws
 * ClassCastException.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener
    {public final int index;
        /**
         * Set once in the constructor; requireActivity() on it throws IllegalStateException if the
         * fragment is no longer attached to an activity when the tap arrives.
         */
        public final Fragment fragment;
        public final WordAdapter adapter;
public ItemClickListener(Fragment fragment1, WordAdapter adapter1, int i)
{
        this.index = i;this.fragment = fragment1;this.adapter = adapter1; }
@Override
        public final void onItemClick(AdapterView<?> unused1,
        final View unusedView, final int position, final long unusedId)
        {switch(index){
        case 0: LessonUtils.playWord(((AlphabetFragment)fragment).requireActivity(), adapter, position);  break;
        case 1: LessonUtils.playWord(((AnimalsFragment)fragment).requireActivity(), adapter, position); break;
        case 2: LessonUtils.playWord(((BodyPartsFragment)fragment).requireActivity(), adapter, position); break;
        case 3: LessonUtils.playWord(((ColorsFragment)fragment).requireActivity(), adapter, position);  break;
        case 4: LessonUtils.playWord(((FamilyWordsFragment)fragment).requireActivity(), adapter, position); break;
        // Index 5 is WordsListFragment2 while 16 is WordsListFragment, so these two similarly
        // named classes cannot share an index.
        case 5: LessonUtils.playWord(((WordsListFragment2)fragment).requireActivity(), adapter, position);break;
        case 6: LessonUtils.playWord(((NationalityFragment)fragment).requireActivity(), adapter, position); break;
        case 7: LessonUtils.playWord(((NegationFragment)fragment).requireActivity(), adapter, position);break;
        case 8: LessonUtils.playWord(((GrammarFragment)fragment).requireActivity(), adapter, position); break;
        case 9: LessonUtils.playWord(((GrammarPronounsFragment)fragment).requireActivity(), adapter, position); break;
        case 10: LessonUtils.playWord(((VerbToBeFragment)fragment).requireActivity(), adapter, position); break;
        case 11: LessonUtils.playWord(((VerbsListFragment)fragment).requireActivity(), adapter, position);break;
        case 12: LessonUtils.playWord(((CategoryListFragment2)fragment).requireActivity(), adapter, position); break;
        case 13: LessonUtils.playWord(((RoomWordsFragment)fragment).requireActivity(), adapter, position);break;
        case 14: LessonUtils.playWord(((OccupationWordsFragment)fragment).requireActivity(), adapter, position); break;
        case 15: LessonUtils.playWord(((NumbersFragment)fragment).requireActivity(), adapter, position); break;
        case 16: LessonUtils.playWord(((WordsListFragment)fragment).requireActivity(), adapter, position); break;
        default: LessonUtils.playWord(((ArticleWordsFragment)fragment).requireActivity(), adapter, position);break;}
        }
        }
