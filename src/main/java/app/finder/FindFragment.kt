/*
 * Provides a screen for searching words by the letters typed into a text field. The field is set
 * up for uppercase input with no suggestions, and each control is handed to a small handler object
 * that receives this fragment. Results appear in a grid with sticky section headers, filled by a
 * FindWordAdapter. LiveData from three view models keeps the list, the filter and the column count
 * up to date. The adapter and the list are built inside onViewCreated before the observers are
 * registered, so observer callbacks that arrive afterwards can rely on them existing.
 */
package app.finder

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.detail.WordDetailCallback
import app.grid.SpanCountHandler
import app.home.FindClickAction
import app.util.UppercaseInputFilter
import app.shared.FindViewModel
import app.ui.NavigationEventHandler
import app.ui.UiEventHandler
import app.ui2.ActionDispatcher
import app.ui2.FilterViewModel
import app.ui2.FunctionObserver
import app.ui2.HomeActionHandler
import app.util.SortingUtils
import app.util.SortingUtils.dpToPx
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentFindBinding
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager

class FindFragment : FinderBaseFragment<FragmentFindBinding>() {
    /**
     * Set in onViewCreated. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FindWordAdapter

    val viewModel: FinderViewModel by viewModels()
    val filterViewModel: FilterViewModel by viewModels()
    /**
     * This model is scoped to the activity, so its data (loaded words, span count) is shared with
     * other fragments of the same activity. The two models above belong to this fragment alone.
     */
    val findViewModel : FindViewModel by activityViewModels()

    // Hides the bottom bar while the list scrolls and brings it back once scrolling stops
    val scrollListener = object : RecyclerView.OnScrollListener(){

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The bar shows only at SCROLL_STATE_IDLE. Both dragging and settling hide it.
            animateBarVisibility(newState==RecyclerView.SCROLL_STATE_IDLE)
        }
    }
    private fun animateBarVisibility(visible: Boolean) {
        if(!visible){
            // The bar moves down by its own height plus a 14 dp margin. For example, a bar 150 px
            // tall with dpToPx(14) returning 28 gives a shift of 178 px, which takes it fully off
            // its resting place.
            val offset = dpToPx(14)+binding.cardBottomMenu.height
            // A new animate() call on translationY cancels any running translation. Quick
            // scroll-state changes therefore reverse the bar from wherever it currently is.
            binding.cardBottomMenu.animate().withLayer().translationY(offset.toFloat()).setInterpolator(AccelerateInterpolator(2f))
        }else{
            binding.cardBottomMenu.animate().withLayer().translationY(0f).setInterpolator(DecelerateInterpolator(2f))
        }
    }

    override fun onViewCreated(view: View) {
        findViewModel.loadedWords.observe(viewLifecycleOwner, FunctionObserver(WordDetailCallback(1, this)))


        // The flags are ORed onto the existing input type, so flags set in the layout are kept.
        // The visible-password variation together with NO_SUGGESTIONS asks keyboards not to offer
        // predictions.
        binding.edtLetters.inputType = binding.edtLetters.inputType or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // plus returns a new array, so filters already declared on the view (such as a length
        // limit) stay in effect.
        binding.edtLetters.filters = binding.edtLetters.filters.plus(UppercaseInputFilter())
        binding.edtLetters.addTextChangedListener(UppercaseTextWatcher(this))

        // The keyboard's enter key becomes a search action, which SearchActionListener handles.
        binding.edtLetters.imeOptions = EditorInfo.IME_ACTION_SEARCH

        binding.radioGroup.setOnCheckedChangeListener(ModeChangeListener(this))
        binding.edtLetters.setOnEditorActionListener(SearchActionListener(this))

        // The chosen size from the popup is written straight into txtRange1.
        SortingUtils.setOnClick(binding.spinnerCard1) {  showSizeMenu(binding.txtRange1) { selectedSize ->
            binding.txtRange1.text = selectedSize
        } }

        binding.spinnerCard2.setOnClickListener(DismissKeyboardAndRunListener(this))

        binding.btnFind.setOnClickListener(SearchClickListener(this))

        SortingUtils.setOnClick(binding.sectionTextview, FindClickAction(this, 1))
        SortingUtils.setOnClick(binding.filterTextview, HomeActionHandler(3, this))
        SortingUtils.setOnClick(binding.imgClear, ActionDispatcher(2, this))
        SortingUtils.setOnClick(binding.root, ActionDispatcher(0, this))

        // A tapped word opens its detail sheet.
        adapter = FindWordAdapter { word -> onWordSelected(word) }

        val itemDecor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = requireContext().getDrawable(R.drawable.divider_grid)
        if (drawable != null)  itemDecor.setDrawable(drawable)

        // Falls back to 3 columns while the shared LiveData has no value yet.
        val spanCount = findViewModel.spanCount.value ?: 3
        val layoutManager: GridLayoutManager = StickyHeadersGridLayoutManager<FindWordAdapter>(spanCount)
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup(this, spanCount)

        binding.rvFindWords.layoutManager = layoutManager
        binding.rvFindWords.addItemDecoration(itemDecor)
        binding.rvFindWords.adapter = adapter
        (binding.rvFindWords.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.rvFindWords.addOnScrollListener(scrollListener)

        viewModel.wordsState.observe(viewLifecycleOwner , FunctionObserver(UiEventHandler(4, this)))

        filterViewModel.filter.observe(viewLifecycleOwner ,
            FunctionObserver(NavigationEventHandler(2, this))
        )

        findViewModel.spanCount.observe(viewLifecycleOwner , SpanCountHandler(this))

    }


    /**
     * Opens a modal list of the sizes "3" to "30" (28 entries) under anchorView. For example, on a
     * 2000 px tall screen the popup is 800 px high (40%). The width of 250 is in pixels. A tap
     * passes the chosen string to onItemSelected and then closes the popup.
     */
    fun showSizeMenu(anchorView: View, onItemSelected: (String) -> Any?) {
        val popup = ListPopupWindow(requireContext())
        val sizes = (3..30).map { it.toString() }
        popup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner1,
                sizes
            ))

        popup.anchorView = anchorView
        popup.width = 250
        val height = (requireContext().resources.displayMetrics.heightPixels * 0.4).toInt()
        popup.height = height
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            val selectedSize = sizes[position]
            onItemSelected(selectedSize)
            popup.dismiss()
        }

        popup.show()
    }


    /** Clears the focus the keyboard was typing into once it has been hidden. */
    fun onKeyboardHidden() {
        binding.edtLetters.clearFocus()
    }

    /**
     * Inflates fragment_find into the given parent, passing attachToParent through unchanged, and
     * wraps the result in its generated binding.
     */
    object FindBindingInflater {
        @JvmField
        val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindBinding = { inflater, parent, attachToParent ->
            FragmentFindBinding.bind(inflater.inflate(R.layout.fragment_find, parent, attachToParent))
        }
    }

    fun fillSampleInput() {
        binding.edtLetters.setText("VILE")
        // Index 4 is the length of "VILE", so the caret lands after the last letter. An index past
        // the text length would throw.
        binding.edtLetters.setSelection(4)
        // This must run after onViewCreated. Only then does binding exist and the
        // ModeChangeListener react to this check.
        binding.radioGroup.check(R.id.radio_Fix)
        binding.txtRange1.text = "4"
        // Runs the same path as a tap on Find.
        binding.btnFind.performClick()
    }


}
