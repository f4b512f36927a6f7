package app.lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.xc1;

/**
 * Passes a tap on an item to xc1.v with the fragment's requireActivity(), the adapter and the tapped position.
 * The index must match the class of the fragment, or the cast in its branch throws
 * ClassCastException.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener
    {public final int index;
        public final Fragment fragment;
        public final WordAdapter adapter;
/**
 * The index picks the switch branch, so it must match the concrete class of fragment1.
 */
public ItemClickListener(Fragment fragment1, WordAdapter adapter1, int i)
{
        this.index = i;this.fragment = fragment1;this.adapter = adapter1; }
@Override
        public final void onItemClick(AdapterView<?> unused1,
        final View unusedView, final int position, final long unusedId)
        {switch(index){
        // The constant read into each local is never used. Only the cast and the xc1.v call have
        // an effect.
        case 0: int position1 = AlphabetFragment.position;xc1.v(((AlphabetFragment)fragment).requireActivity(), adapter, position);  break;
        case 1: int ZERO = AnimalsFragment.ZERO;xc1.v(((AnimalsFragment)fragment).requireActivity(), adapter, position); break;
        case 2:  int ZERO1 = BodyPartsFragment.ZERO;xc1.v(((BodyPartsFragment)fragment).requireActivity(), adapter, position); break;
        case 3: int DEFAULT_INDEX2 = ColorsFragment.DEFAULT_INDEX;xc1.v(((ColorsFragment)fragment).requireActivity(), adapter, position);  break;
        case 4:  int INITIAL_INDEX3 = FamilyWordsFragment.INITIAL_INDEX;xc1.v(((FamilyWordsFragment)fragment).requireActivity(), adapter, position); break;
        case 5: int DEFAULT_ARTICLE4 = WordsListFragment2.DEFAULT_ARTICLE;xc1.v(((WordsListFragment2)fragment).requireActivity(), adapter, position);break;
        case 6:  int DEFAULT_FLAG5 = NationalityFragment.DEFAULT_FLAG;xc1.v(((NationalityFragment)fragment).requireActivity(), adapter, position); break;
        case 7:  int DEFAULT_FLAG6 = NegationFragment.DEFAULT_FLAG;xc1.v(((NegationFragment)fragment).requireActivity(), adapter, position);break;
        case 8: int DEFAULT_MODE7 = GrammarFragment.DEFAULT_MODE; xc1.v(((GrammarFragment)fragment).requireActivity(), adapter, position); break;
        case 9:  int DEFAULT_ARTICLE8 = GrammarPronounsFragment.DEFAULT_ARTICLE; xc1.v(((GrammarPronounsFragment)fragment).requireActivity(), adapter, position); break;
        case 10: int DEFAULT_ARTICLE9 = VerbToBeFragment.DEFAULT_ARTICLE; xc1.v(((VerbToBeFragment)fragment).requireActivity(), adapter, position); break;
        case 11:  int NO_ARTICLE10 =  VerbsListFragment.NO_ARTICLE; xc1.v(((VerbsListFragment)fragment).requireActivity(), adapter, position);break;
        case 12:  int DEFAULT_VALUE11 = CategoryListFragment2.DEFAULT_VALUE; xc1.v(((CategoryListFragment2)fragment).requireActivity(), adapter, position); break;
        case 13:  int DEFAULT_ARTICLE12 = RoomWordsFragment.DEFAULT_ARTICLE; xc1.v(((RoomWordsFragment)fragment).requireActivity(), adapter, position);break;
        case 14:  int DEFAULT_ARTICLE13 = OccupationWordsFragment.DEFAULT_ARTICLE; xc1.v(((OccupationWordsFragment)fragment).requireActivity(), adapter, position); break;
        case 15:   int DEFAULT_INDEX14 = NumbersFragment.DEFAULT_INDEX; xc1.v(((NumbersFragment)fragment).requireActivity(), adapter, position); break;
        case 16:   int ZERO15 = WordsListFragment.ZERO_VALUE; xc1.v(((WordsListFragment)fragment).requireActivity(), adapter, position); break;
        // Every index outside 0 to 16, negatives included, is treated as ArticleWordsFragment.
        default:  int ZERO16 = ArticleWordsFragment.ZERO; xc1.v(((ArticleWordsFragment)fragment).requireActivity(), adapter, position);break;}
        }
        }
