/*
 * Drives an anagram search screen: letters typed into an uppercase-only field are searched in one
 * of two spinner modes, and results go to a chip adapter in a wrapping flexbox layout or to a grid
 * adapter with sticky headers. Mode index 0 pairs the chip adapter with the sort menu card; any
 * other index pairs the grid adapter with the section menu card, and clearResults and
 * animateButtonBar both branch on screenState.searchType. FindViewModel is scoped to the activity,
 * so its loaded words and span count are shared with the activity's other fragments. Adapters and
 * layout managers are lateinit and built in onViewCreated, so their users must run after it.
 */
package app.anagram

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.detail.ActionClickListener
import app.detail.ClickHandler
import app.detail.CopyOrClearClickListener
import app.util.SortingUtils
import app.util.SortingUtils.dpToPx
import app.fav.FavCallback
import app.finder.FindWordAdapter
import app.findword.ui.DispatchFunction
import app.home.WordChipAdapter
import app.shared.FindViewModel
import app.ui.UiEventHandler
import app.util.UppercaseInputFilter
import app.util.sequence.SpanCountAction
import app.ui2.FunctionObserver
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentAnagramBinding
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class AnagramFragment : HiltFragment<FragmentAnagramBinding>() {

    val anagramViewModel: AnagramViewModel by viewModels()
    private val findViewModel: FindViewModel by activityViewModels()
    lateinit var gridAdapter: FindWordAdapter
    lateinit var flexAdapter: WordChipAdapter

    lateinit var gridLayoutManager: StickyHeadersGridLayoutManager<FindWordAdapter>
    lateinit var flexLayoutManager: FlexboxLayoutManager


    /**
     * Inflates without attaching and then adds the view to the parent itself when attach is true;
     * in that case parent must be non-null or the !! throws.
     */
    object BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAnagramBinding> {
        override fun invoke(
            inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean
        ): FragmentAnagramBinding {
            val view = inflater.inflate(
                R.layout.fragment_anagram, parent, false
            )
            if (attach) parent!!.addView(view)
            return FragmentAnagramBinding.bind(view)
        }
    }

    override fun onViewCreated(view: View) {


        // Observers are bound to viewLifecycleOwner so they stop when this fragment's view is
        // destroyed, not when the fragment is.
        findViewModel.loadedWords.observe(viewLifecycleOwner, FunctionObserver(AnagramWordAction(0, this)))

        val items = arrayOf(
            "Exact length", "All Subset"
        )
        binding.spinnerAnagram.adapter = ArrayAdapter(
            requireContext(), R.layout.item_spinner1, items
        )

        // Restores the saved mode, whose index must match the order of the two spinner items
        // above.
        binding.spinnerAnagram.setSelection(
            anagramViewModel.screenState.searchType
        )

        // ORs the flags into the existing input type so flags already set on the field are kept.
        binding.edtLetters.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or binding.edtLetters.inputType

        // Builds a new array one slot longer, copying the existing filters and putting
        // UppercaseInputFilter in the last slot, so filters set on the field beforehand stay
        // active.
        val currentFilters = binding.edtLetters.filters
        val updatedFilters = Array(
            currentFilters.size + 1
        ) { index ->
            if (index < currentFilters.size) currentFilters[index] else UppercaseInputFilter()
        }
        binding.edtLetters.filters = updatedFilters

        binding.edtLetters.addTextChangedListener(
            UppercaseTextWatcher(
                this
            )
        )

        gridAdapter = FindWordAdapter(FavCallback(this, 1))

        // Falls back to 3 columns when the shared span count has no value yet; the same count goes
        // to both the layout manager and the header span lookup so they agree.
        val spanCount = findViewModel.spanCount.value ?: 3
        gridLayoutManager = StickyHeadersGridLayoutManager<FindWordAdapter>(spanCount = spanCount).apply {
            spanSizeLookup = HeaderSpanSizeLookup(
                this@AnagramFragment, spanCount
            )
        }

        flexAdapter = WordChipAdapter(UiEventHandler(3, this))

        flexLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        binding.rvAnagram.addOnScrollListener(scrollListener)

        binding.btnFindAnagram.setOnClickListener(FindButtonClickListener(this))
        SortingUtils.setOnClick(binding.imgClear, CopyOrClearClickListener(1, this))


        SortingUtils.setOnClick(binding.cardSortMenu, ClickHandler(1, this))

        SortingUtils.setOnClick(binding.cardSectionMenu, ActionClickListener(1, this))


        anagramViewModel.wordsLiveState.observe(
            viewLifecycleOwner, FunctionObserver(DispatchFunction(2, this))
        )

        // Keeps the grid's column count in step with later changes to the shared span count.
        findViewModel.spanCount.observe(viewLifecycleOwner, SpanCountAction(1, this))
    }


    fun clearResults() {
        // Mode 0 empties the chip adapter's list in place and then refreshes it; other modes clear
        // through the grid adapter.
        if (anagramViewModel.screenState.searchType == 0) flexAdapter.run {
            (words as ArrayList<String>).clear()
            notifyDataSetChanged()
        }
        else gridAdapter.clearWords()
    }

    fun fillExample() {
        binding.edtLetters.setText("ELVIS") // Example
        // Puts the cursor after the five letters of the sample word.
        binding.edtLetters.setSelection(5)
        binding.spinnerAnagram.setSelection(0)
        // Selects exact-length mode first, then runs the same path as a user tap on the find
        // button.
        binding.btnFindAnagram.performClick()
    }

    private fun animateButtonBar(visible: Boolean) {
        val cardBottomMenuHeight = binding.run {
            // Picks the menu card that matches the current mode, so only that card is animated.
            if (anagramViewModel.screenState.searchType == 0) cardSortMenu
            else cardSectionMenu
        }
        if (visible.not()) {
            // Moves the card down by its own height plus dpToPx(12 + 2), e.g. 120 + 28 = 148 if
            // dpToPx returns 28, leaving it fully off its resting place; showing it again resets
            // the translation to 0.
            cardBottomMenuHeight.animate().withLayer()
                .translationY((dpToPx(12 + 2).toFloat()) + cardBottomMenuHeight.height.toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
        } else cardBottomMenuHeight.animate().withLayer().translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
    }

    // Slides the bottom menu out while the list scrolls and back in when it stops
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView, newState: Int
        ) {
            // Both dragging and settling count as not idle, so the bar stays hidden until
            // scrolling has fully stopped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) animateButtonBar(true)
            else animateButtonBar(false)
        }
    }


}
