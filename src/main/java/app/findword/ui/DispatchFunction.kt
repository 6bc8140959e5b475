/*
 * Turns one integer-tagged Function1 into handlers for several screens: the kind set at
 * construction picks how the target is cast and what the single argument means. Kinds 2 and 4
 * render a CrosswordUiState into the views of the anagram or word list screen, kind 1 toggles a
 * favourite, kind 0 forwards an index, kind 3 writes text into a field, and any other kind opens a
 * policy web page. Every branch returns Unit except kind 0, which returns whatever the receiver
 * returns. A target or argument whose type does not match the kind fails its unchecked cast with a
 * ClassCastException.
 */
package app.findword.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.anagram.AnagramFragment
import app.state.CrosswordUiState
import app.detail.toggleFavorite
import app.detail.WordDetailFragment
import app.finder.FindFragment
import app.random.WordListFragment
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentAnagramBinding
import com.fennevo.findword.databinding.FragmentFindBinding
import com.fennevo.findword.databinding.FragmentRandomBinding
import com.google.android.flexbox.FlexboxItemDecoration
import kotlinx.coroutines.launch
import settings.SettingsFragment

/**
 * Both constructor values are fixed for the life of the instance, so one object always handles the
 * same screen and the same kind of event.
 */
class DispatchFunction(kind: Int, target: Any?) : Function1<Any?, Any?> {
    val target: Any? = target
    val kind: Int = kind

    override fun invoke(arg: Any?): Any? {
        // The kind selects which target this function acts on and what the argument is.
        when (kind) {
            1 -> {
                val wordDetailFragment: WordDetailFragment = target as WordDetailFragment
                // The state shown before the tap is captured, then the button is toggled; the
                // coroutine gets the captured state, so a favourite is removed and any other word
                // added.
                val wasFavorite: Boolean = wordDetailFragment.binding.favoriteButton.isFavorite
                // The animated change is applied before the coroutine starts, so the button
                // reflects the tap at once rather than after the stored favourite is updated.
                wordDetailFragment.binding.favoriteButton.setFavoriteAnimated(!wasFavorite)
                val viewModel = wordDetailFragment.viewModel
                viewModel.viewModelScope.launch { toggleFavorite(viewModel, wordDetailFragment.word, wasFavorite) }
                return Unit
            }
            4 -> {
                val wordListFragment: WordListFragment = target as WordListFragment
                // The branches below use the Android visibility constants, where 0 is VISIBLE and
                // 8 is GONE; states not listed, other than Data, leave the screen unchanged.
                when (arg as CrosswordUiState<*>) {
                    is CrosswordUiState.ListEmpty -> {
                        // An empty list state clears the rows and shows the loading indicator
                        // rather than the no-result text.
                        wordListFragment.wordListAdapter.words.clear()
                        wordListFragment.wordListAdapter.notifyDataSetChanged()
                        (wordListFragment.binding as FragmentRandomBinding).loadingIndicator.setVisibility(0)
                        (wordListFragment.binding as FragmentRandomBinding).txtNoResult.setVisibility(8)
                    }
                    is CrosswordUiState.Idle, is CrosswordUiState.NotFound -> {
                        (wordListFragment.binding as FragmentRandomBinding).loadingIndicator.setVisibility(8)
                        wordListFragment.wordListAdapter.words.clear()
                        wordListFragment.wordListAdapter.notifyDataSetChanged()
                        (wordListFragment.binding as FragmentRandomBinding).txtNoResult.setVisibility(0)
                    }
                    else -> {
                        if (arg is CrosswordUiState.Data<*>) {
                            // The adapter takes the state's list itself rather than a copy; for
                            // Data(["cat", "act"]) it shows two rows, and both the loader and the
                            // no-result text are hidden.
                            wordListFragment.wordListAdapter.words = arg.data as ArrayList<String>
                            wordListFragment.wordListAdapter.notifyDataSetChanged()
                            (wordListFragment.binding as FragmentRandomBinding).loadingIndicator.setVisibility(8)
                            (wordListFragment.binding as FragmentRandomBinding).txtNoResult.setVisibility(8)
                            return Unit
                        }
                        return Unit
                    }
                }
                return Unit
            }
            0 -> {
                // The result of onIndex is passed back as this function's own result, unlike every
                // other branch.
                val receiver: IndexCallbacks.Receiver = target as IndexCallbacks.Receiver
                val index: Int? = arg as Int?
                return receiver.onIndex(index)
            }
            3 -> {
                val findFragment: FindFragment = target as FindFragment
                val selected: String = arg as String
                (findFragment.binding as FragmentFindBinding).txtRange1.setText(selected)
                return Unit
            }
            2 -> {
                val anagramFragment: AnagramFragment = target as AnagramFragment
                when (arg as CrosswordUiState<*>) {
                    is CrosswordUiState.Idle -> {
                        (anagramFragment.binding as FragmentAnagramBinding).loadingIndicator.setVisibility(8)
                        // An Idle state hides the loader, empties the results and shows the
                        // no-result text; Data is handled below, and any other state does nothing.
                        anagramFragment.clearResults()
                        (anagramFragment.binding as FragmentAnagramBinding).txtNoResult.setVisibility(0)
                    }
                    else -> {
                        if (arg is CrosswordUiState.Data<*>) {
                            val words = arg.data as List<String>
                            // All existing decorations are removed before exactly one new one is
                            // added in either branch, so repeated results do not stack dividers:
                            // with two decorations present, index 0 is removed twice, the count
                            // reaches 0, and the loop ends.
                            while ((anagramFragment.binding as FragmentAnagramBinding).rvAnagram.itemDecorationCount > 0) {
                                val anagramBinding = anagramFragment.binding as FragmentAnagramBinding
                                val decorationCount = anagramBinding.rvAnagram.itemDecorationCount
                                // These bounds checks throw IndexOutOfBoundsException only when no
                                // decoration exists, which the loop condition already rules out.
                                if (0 < 0 || 0 >= decorationCount) {
                                    val message = "0 is an invalid index for size $decorationCount"
                                    throw IndexOutOfBoundsException(message)
                                }
                                val anagramBinding2 = anagramFragment.binding as FragmentAnagramBinding
                                val decorationCount2 = anagramBinding2.rvAnagram.itemDecorationCount
                                if (0 < 0 || 0 >= decorationCount2) {
                                    val message2 = "0 is an invalid index for size $decorationCount2"
                                    throw IndexOutOfBoundsException(message2)
                                }
                                anagramBinding2.rvAnagram.removeItemDecoration((anagramFragment.binding as FragmentAnagramBinding).rvAnagram.getItemDecorationAt(0))
                            }
                            // A searchType of 0 selects the flex layout with its own adapter; any
                            // other value selects the grid layout.
                            if (anagramFragment.anagramViewModel.screenState.searchType == 0) {
                                // The flex adapter keeps its own list and receives a copy of the
                                // items, while the grid adapter below holds the state's list
                                // itself.
                                anagramFragment.flexAdapter.words.clear()
                                anagramFragment.flexAdapter.words.addAll(words)
                                anagramFragment.flexAdapter.notifyDataSetChanged()
                                val flexDividerDecoration = FlexboxItemDecoration(anagramFragment.requireContext())
                                flexDividerDecoration.setOrientation(FlexboxItemDecoration.BOTH)
                                // A missing flex divider drawable aborts rendering with an
                                // IllegalArgumentException, after the adapter has already been
                                // given the new words.
                                val flexDivider = anagramFragment.requireContext().getDrawable(R.drawable.divider_flex) ?: throw IllegalArgumentException("Drawable cannot be null.")
                                flexDividerDecoration.setDrawable(flexDivider)
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.addItemDecoration(flexDividerDecoration)
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.setLayoutManager(anagramFragment.flexLayoutManager)
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.setAdapter(anagramFragment.flexAdapter)
                            } else {
                                // Setting the grid adapter's list and notifying it happens before
                                // the layout manager and adapter are attached to the RecyclerView.
                                anagramFragment.gridAdapter.words = words
                                anagramFragment.gridAdapter.notifyDataSetChanged()
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.setLayoutManager(anagramFragment.gridLayoutManager)
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.setAdapter(anagramFragment.gridAdapter)
                                val gridDividerDecoration = DividerItemDecoration(anagramFragment.requireContext(), DividerItemDecoration.VERTICAL)
                                val gridDivider = anagramFragment.requireContext().getDrawable(R.drawable.divider_grid)
                                // If the grid divider drawable is missing, the decoration keeps
                                // its own default drawable instead of failing.
                                if (gridDivider != null) {
                                    gridDividerDecoration.setDrawable(gridDivider)
                                }
                                (anagramFragment.binding as FragmentAnagramBinding).rvAnagram.addItemDecoration(gridDividerDecoration)
                            }
                            // The same searchType test picks which menu card to show: sorting for
                            // the flex layout, sections for the grid; the other card's visibility
                            // is left as it was.
                            if (anagramFragment.anagramViewModel.screenState.searchType == 0) {
                                (anagramFragment.binding as FragmentAnagramBinding).cardSortMenu.setVisibility(0)
                            } else {
                                (anagramFragment.binding as FragmentAnagramBinding).cardSectionMenu.setVisibility(0)
                            }
                            (anagramFragment.binding as FragmentAnagramBinding).loadingIndicator.setVisibility(8)
                            return Unit
                        }
                        return Unit
                    }
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4 is treated as the settings screen's request to open an
                // external page.
                val settingsFragment: SettingsFragment = target as SettingsFragment
                try {
                    // The page is opened with a generic VIEW intent, so the system picks the app
                    // that handles web links.
                    settingsFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-policies.example/privacy-policy.html")))
                    return Unit
                } catch (e: Exception) {
                    // Any exception from starting the activity, such as when no installed app can
                    // handle the intent, is printed and swallowed, so a failed launch leaves the
                    // settings screen as it was.
                    e.printStackTrace()
                    return Unit
                }
            }
        }
    }
}
