/*
 * Builds the crossword search screen, where the user picks a search mode in a spinner and sees the
 * results in a grid of word cards. onViewCreated connects the binding's views to small listener
 * and observer objects, and each of them is given this fragment so it can reach its fields and
 * view models. Results, filters, loaded words and column count arrive through LiveData observed
 * with the view lifecycle. Scrolling the grid slides the filter card off screen and brings it back
 * once scrolling stops.
 */
package crossword

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentCrosswordBinding
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager
import app.ui2.MustNotContainOrFindClickListener
import app.util.SortingUtils
import app.fav.FavCallback
import app.ui2.ActionDispatcher
import app.ui2.CounterClickListener
import app.ui2.FilterViewModel
import app.ui2.FunctionObserver
import app.ui2.HomeActionHandler
import app.ui2.MultiActionClickListener
import app.ui2.SettingsActionHandler
import app.finder.FindWordAdapter
import app.shared.FindViewModel
import app.ui.NavigationEventHandler
import app.home.ViewActionHandler

class CrosswordFragment : HiltCrosswordFragment<FragmentCrosswordBinding>() {

    // ---------------- ViewModels ----------------

    val crosswordViewModel: CrosswordViewModel by viewModels()
    /**
     * Scoped to this fragment, so it is recreated with it.
     */
    private val filterViewModel by viewModels<FilterViewModel>()
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance,
     * including its spanCount.
     */
    private val findViewModel by activityViewModels<FindViewModel>()

    @JvmField
    var missingLettersCount: Int = 1

    // ---------------- Adapter ----------------

    lateinit var gridAdapter: FindWordAdapter

    // ---------------- Fragment creation ----------------

    override fun onViewCreated(view: View) = with(binding) {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment itself lives on.
        findViewModel.loadedWords.observe(viewLifecycleOwner, FunctionObserver(FavCallback(this@CrosswordFragment, 2)))

        // Spinner adapter
        spinnerCrossWord.adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner1,
            arrayOf("All letters", "Missing letters")
        )

        // Restores the stored mode as a spinner position. So searchType 0 must mean "All letters"
        // and 1 "Missing letters", matching the array order above.
        spinnerCrossWord.setSelection(crosswordViewModel.screenState.searchType)

        // Setup grid adapter
        gridAdapter = FindWordAdapter(NavigationEventHandler(1, this@CrosswordFragment))

        rvCrossword.run {

            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    requireContext().getDrawable(R.drawable.divider_grid)?.let { setDrawable(it) }
                }
            )

            // Falls back to 3 columns while spanCount has no value yet.
            val columns = findViewModel.spanCount.value ?: 3

            layoutManager = StickyHeadersGridLayoutManager<FindWordAdapter>(
                columns
            ).apply {
                // Gets the same column count as the layout manager, so span sizes are worked out
                // against the real grid width.
                setSpanSizeLookup(GridSpanSizeLookup(this@CrosswordFragment, columns))
            }

            adapter = gridAdapter
        }

        btnFindCrossword.setOnClickListener(MustNotContainOrFindClickListener(2, this@CrosswordFragment))

        SortingUtils.setOnClick(imgClear, ActionDispatcher(1, this@CrosswordFragment))

        crosswordViewModel.result.observe(viewLifecycleOwner, FunctionObserver(CrosswordActionHandler(this@CrosswordFragment, 0)))

        // Spinner selection
        spinnerCrossWord.onItemSelectedListener = ModeSelectedListener(this@CrosswordFragment)

        imgPlus.setOnClickListener(CounterClickListener(1, this@CrosswordFragment))

        imgMinus.setOnClickListener(MultiActionClickListener(2, this@CrosswordFragment))

        SortingUtils.setOnClick(imgInfoCrossword, HomeActionHandler(2,this@CrosswordFragment))
        SortingUtils.setOnClick(cardFilterMenu, SettingsActionHandler(2,this@CrosswordFragment))

        // Disable change animations
        (rvCrossword.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // scrollListener is declared below, but property initializers run in the constructor, so
        // it is already set when this line runs.
        rvCrossword.addOnScrollListener(scrollListener)

        filterViewModel.filter.observe(
            viewLifecycleOwner,
            FunctionObserver(ViewActionHandler(this@CrosswordFragment, 1))
        )

        // Only the first value was read above. Later spanCount changes are handed to
        // CrosswordGridLayoutHandler.
        findViewModel.spanCount.observe(
            viewLifecycleOwner,
            FunctionObserver(CrosswordGridLayoutHandler(this@CrosswordFragment))
        )
    }

    // ---------------- Scroll listener ----------------

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The card shows only on SCROLL_STATE_IDLE. Dragging and settling both hide it.
            animateBottomBar(this@CrosswordFragment, newState == RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    // ---------------- UI ----------------

    object BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentCrosswordBinding {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attach: Boolean
        ): FragmentCrosswordBinding {

            // Always inflates unattached. Attaching is then done by hand, so bind receives the
            // inflated root either way.
            val layout = inflater.inflate(R.layout.fragment_crossword, parent, false)

            if (attach) {
                // Throws if attach is true while parent is null.
                parent!!.addView(layout)
            }

            return FragmentCrosswordBinding.bind(layout)
        }
    }

    companion object {

        // ---------------- Bottom bar animation ----------------

        private fun animateBottomBar(
            fragment: CrosswordFragment,
            show: Boolean
        ) {

            // Hiding moves the card down by its own height plus SortingUtils.dpToPx(14). For
            // example, a return of 42 with a 120 px card gives translationY 162.
            if (!show) {

                val value = SortingUtils.dpToPx(
                    14
                ) + fragment.binding.cardFilterMenu.height

                // The animator starts without a start() call. withLayer draws the card on a
                // hardware layer while it moves.
                fragment.binding.cardFilterMenu.animate()
                    .withLayer()
                    .translationY(
                        value.toFloat()
                    )
                    .setInterpolator(
                        AccelerateInterpolator(2f)
                    )

            } else {

                // Returning to 0 puts the card back in its laid-out place. Deceleration makes it
                // ease in, while hiding speeds it away.
                fragment.binding.cardFilterMenu.animate()
                    .withLayer()
                    .translationY(0F)
                    .setInterpolator(
                        DecelerateInterpolator(2f)
                    )
            }
        }
    }
}
