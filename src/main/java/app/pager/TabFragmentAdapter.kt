/*
 * Creates a new fragment for each ViewPager2 page: position 0 gives FindFragment, 1 gives
 * AnagramFragment, and any other position gives CrosswordFragment. Subclasses supply the page
 * count.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.anagram.AnagramFragment
import app.finder.FindFragment
import crossword.CrosswordFragment

/** The home screen's pages: Word Finder, Anagram and Crossword. */
abstract class TabFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FindFragment()
        1 -> AnagramFragment()
        else -> CrosswordFragment()
    }
}
