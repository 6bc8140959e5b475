package wordlist

import androidx.viewbinding.ViewBinding
import base.BaseFragment

/** A word-list screen whose must-contain chips are redrawn when [refreshNeeded] is set. */
abstract class WordListController<VB : ViewBinding>(
    inflate: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {
    var refreshNeeded = false

    abstract fun updateChips()
}
