/*
 * Routes a long press on a lesson grid item to LessonUtils.copyWord, picking the cast target from
 * the stored index the same way ItemClickListener does. Every branch returns true, so each long
 * press is reported as consumed. Indexes 0 to 5 map to the same classes as in the click listener,
 * and values above 10 or below 0 reach the ArticleWordsFragment branch.
 */
package app.lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;


/**
 * The long-press counterpart of ItemClickListener, calling LessonUtils.copyWord instead. Its index table differs
 * from 6 onward, so index 6 here means CategoryListFragment2, not NationalityFragment.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener
    {public final int index;
        public final Fragment fragment;
        public final WordAdapter adapter;
        public ItemLongClickListener(Fragment fragment1, WordAdapter adapter1, int i)
        {
            this.index = i;this.fragment = fragment1;this.adapter = adapter1; }@Override
        public final boolean onItemLongClick(AdapterView<?> unused,
        final View unusedView, final int position, final long unusedId)
        {switch(index){
        case 0: LessonUtils.copyWord(((AlphabetFragment)fragment).requireActivity(), adapter, position); return true;
        case 1: LessonUtils.copyWord(((AnimalsFragment)fragment).requireActivity(), adapter, position); return true;
        case 2: LessonUtils.copyWord(((BodyPartsFragment)fragment).requireActivity(), adapter,position);return true;
        case 3: LessonUtils.copyWord(((ColorsFragment)fragment).requireActivity(), adapter, position); return true;
        case 4: LessonUtils.copyWord(((FamilyWordsFragment)fragment).requireActivity(), adapter, position);return true;
        case 5: LessonUtils.copyWord(((WordsListFragment2)fragment).requireActivity(), adapter, position);return true;
       // A fragment therefore passes different indexes to the two listeners past 5:
       // CategoryListFragment2 uses 12 for taps and 6 here, and WordsListFragment uses 16 for taps
       // and 10 here.
       case 6: LessonUtils.copyWord(((CategoryListFragment2)fragment).requireActivity(), adapter, position);return true;
        case 7: LessonUtils.copyWord(((RoomWordsFragment)fragment).requireActivity(), adapter, position);return true;
        case 8: LessonUtils.copyWord(((OccupationWordsFragment)fragment).requireActivity(), adapter, position); return true;
        case 9: LessonUtils.copyWord(((NumbersFragment)fragment).requireActivity(), adapter, position); return true;
        case 10: LessonUtils.copyWord(((WordsListFragment)fragment).requireActivity(),
                        adapter, position);return true;

        default: LessonUtils.copyWord(((ArticleWordsFragment)fragment).requireActivity(), adapter, position); return true;}

        }
}
