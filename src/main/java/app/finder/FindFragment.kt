package app.finder

import android.text.InputType
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.detail.WordDetailCallback
import app.grid.SpanCountHandler
import app.input.UppercaseInputFilter
import app.shared.FindViewModel
import app.ui.NavigationEventHandler
import app.ui.UiEventHandler
import app.ui2.FilterViewModel
import app.util.bindClick
import app.util.dpToPx
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentFindBinding
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager

class FindFragment : FinderBaseFragment<FragmentFindBinding>(FragmentFindBinding::inflate) {
    lateinit var adapter: FindWordAdapter

    val viewModel: FinderViewModel by viewModels()
    val resultViewModel: FilterViewModel by viewModels()
    val findViewModel : FindViewModel by activityViewModels()

    // Hides the bottom bar while the list scrolls and brings it back once scrolling stops
    val scrollListener = object : RecyclerView.OnScrollListener(){

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any state other than idle, whether dragging or settling, hides the bar. It returns
            // only when scrolling fully stops.
            animateBarVisibility(newState==RecyclerView.SCROLL_STATE_IDLE)
        }
    }
    /**
     * Hiding moves the bar down by its own height plus 14 dp so it ends fully off screen. For
     * example, a 150 px bar at density 3 moves 150 + 42 = 192 px. Showing returns it to 0.
     */
    private fun animateBarVisibility(visible: Boolean) {
        if(!visible){
            val offset = dpToPx(14)+binding.bottomBar.height
            binding.bottomBar.animate().withLayer().translationY(offset.toFloat()).setInterpolator(AccelerateInterpolator(2f))
        }else{
            binding.bottomBar.animate().withLayer().translationY(0f).setInterpolator(DecelerateInterpolator(2f))
        }
    }

    override fun onViewCreated(view: View) {
        findViewModel.detailEvent.observe(viewLifecycleOwner, WordDetailCallback(this))


        // OR-ing keeps the input flags already set in the layout. The visible-password variation
        // together with no-suggestions keeps keyboards from offering completions.
        binding.edtWord.inputType = binding.edtWord.inputType or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // plus() appends, so filters declared on the field stay in force alongside the uppercase
        // one.
        binding.edtWord.filters = binding.edtWord.filters.plus(UppercaseInputFilter())
        binding.edtWord.addTextChangedListener(UppercaseTextWatcher(this))

        binding.edtWord.imeOptions = EditorInfo.IME_ACTION_SEARCH

        binding.radioGroupMode.setOnCheckedChangeListener(ModeChangeListener(this))
        binding.edtWord.setOnEditorActionListener(SearchActionListener(this))

        binding.layoutSize.bindClick {  showSizeMenu(binding.txtSize) { selectedSize ->
            binding.txtSize.text = selectedSize
        } }

        // Pops everything above homeFragment and leaves homeFragment itself on top.
        binding.btnBack.bindClick { findNavController().run {
            popBackStack(R.id.homeFragment, false)
        } }

        // The mode is passed as the id of the checked radio button.
        binding.btnFind.setOnClickListener { dismissKB()
            findViewModel.fetchWords(binding.edtWord.text.toString(),
                binding.txtSize.text.toString(), binding.radioGroupMode.checkedRadioButtonId)
        }

        binding.layoutContent.setOnClickListener { dismissKB() }
        binding.btnQuestion.setOnClickListener { dismissKB()
            findNavController().navigate(R.id.questionFragment)
        }

        // Stores the word and starts loading meanings before navigating to the detail screen.
        adapter = FindWordAdapter { word ->
            findViewModel.setWord(word, false)
            findViewModel.fetchMeanings(word)
            findNavController().navigate(R.id.wordDetailFragment) }

        val itemDecor = androidx.recyclerview.widget.i_2(requireContext())
        val drawable = requireContext().getDrawable(R.drawable.divider_grid)
        if (drawable != null)  itemDecor.a = drawable

        // Falls back to 3 columns until spanCount has a value. The span lookup gets the same count
        // as the layout manager so that the two agree on row width.
        val spanCount = findViewModel.spanCount.value ?: 3
        val layoutManager: GridLayoutManager = StickyHeadersGridLayoutManager<FindWordAdapter>(spanCount)
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup(this, spanCount)

        binding.recyclerWords.layoutManager = layoutManager
        binding.recyclerWords.addItemDecoration(itemDecor)
        binding.recyclerWords.adapter = adapter
        (binding.recyclerWords.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.recyclerWords.addOnScrollListener(scrollListener)

        viewModel.wordsState.observe(viewLifecycleOwner , UiEventHandler(this))

        resultViewModel.filter.observe(viewLifecycleOwner ,
            NavigationEventHandler(this)
        )

        findViewModel.spanCount.observe(viewLifecycleOwner , SpanCountHandler(this))

        binding.btnTutorial.bindClick { findNavController()
            .navigate(R.id.tutorialFragment) }

    }


    fun showSizeMenu(anchorView: View, onItemSelected: (String) -> Unit) {
        val popup = ListPopupWindow(requireContext())
        // Sizes run from 3 to 30 inclusive, 28 entries. A click position indexes this list
        // directly.
        val sizes = (3..30).map { it.toString() }
        popup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner1,
                sizes
            ))

        popup.anchorView = anchorView
        // Width is in raw pixels, not dp.
        popup.width = 250
        // Height is 40% of the screen height, so 2400 px gives 960.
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


    fun fillSampleInput() {
        binding.edtWord.setText("VILE")
        // Puts the cursor after the four letters.
        binding.edtWord.setSelection(4)
        binding.radioGroupMode.check(R.id.radio_Fix)
        binding.txtSize.text = "4"
        // Runs the same path as a tap: the keyboard is dismissed and fetchWords is called with
        // these values.
        binding.btnFind.performClick()
    }


}
