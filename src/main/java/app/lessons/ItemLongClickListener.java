package app.lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.xc1;

/**
 * The long-press counterpart of ItemClickListener, calling xc1.d instead. Its index table differs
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
        // Each branch returns true, which consumes the long press so no click is delivered after
        // it.
        case 0: int position1 = AlphabetFragment.position;xc1.d(((AlphabetFragment)fragment).requireActivity(), adapter, position); return true;
        case 1: int ZERO = AnimalsFragment.ZERO;xc1.d(((AnimalsFragment)fragment).requireActivity(), adapter, position); return true;
        case 2:  int ZERO1 = BodyPartsFragment.ZERO;xc1.d(((BodyPartsFragment)fragment).requireActivity(), adapter,position);return true;
        case 3: int DEFAULT_INDEX2 = ColorsFragment.DEFAULT_INDEX;xc1.d(((ColorsFragment)fragment).requireActivity(), adapter, position); return true;
        case 4:  int INITIAL_INDEX3 = FamilyWordsFragment.INITIAL_INDEX;xc1.d(((FamilyWordsFragment)fragment).requireActivity(), adapter, position);return true;
        case 5: int DEFAULT_ARTICLE4 = WordsListFragment2.DEFAULT_ARTICLE;xc1.d(((WordsListFragment2)fragment).requireActivity(), adapter, position);return true;
       case 6:  int DEFAULT_VALUE11 = CategoryListFragment2.DEFAULT_VALUE;xc1.d(((CategoryListFragment2)fragment).requireActivity(), adapter, position);return true;
        case 7:  int DEFAULT_ARTICLE12 = RoomWordsFragment.DEFAULT_ARTICLE;xc1.d(((RoomWordsFragment)fragment).requireActivity(), adapter, position);return true;
        case 8:  int DEFAULT_ARTICLE13 = OccupationWordsFragment.DEFAULT_ARTICLE;xc1.d(((OccupationWordsFragment)fragment).requireActivity(), adapter, position); return true;
        case 9:   int DEFAULT_INDEX14 = NumbersFragment.DEFAULT_INDEX; xc1.d(((NumbersFragment)fragment).requireActivity(), adapter, position); return true;
        case 10: int ZERO_VALUE16 = WordsListFragment.ZERO_VALUE;xc1.d(((WordsListFragment)fragment).requireActivity(),
                        adapter, position);return true;

        // Every index outside 0 to 10 ends up here and is cast to ArticleWordsFragment.
        default:  int ZERO15 = ArticleWordsFragment.ZERO;
            xc1.d(((ArticleWordsFragment)fragment).requireActivity(), adapter, position); return true;}

        }
}
