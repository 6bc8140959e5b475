/*
 * Runs the random-words screen. The user picks a length and a count from popups and adds text
 * fragments as removable chips. The Go button then starts findRandomWords in the view model's
 * scope with a snapshot of these fields. Results come back through viewModel.state, which is
 * observed with the view's lifecycle and dispatched to this fragment.
 */
package app.random

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.findword.ui.DispatchFunction
import app.ui.word.NextOrCountClickListener
import app.ui.word.PickerClickListener
import app.ui2.ActionDispatcher
import app.ui2.FunctionObserver
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentRandomBinding
import com.google.android.material.chip.Chip
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import wordlist.WordListController

/** Random words: a length, a count and fragments the words must contain. */
class WordListFragment : WordListController<FragmentRandomBinding>({ inflater, parent, attach ->
    FragmentRandomBinding.bind(inflater.inflate(R.layout.fragment_random, parent, attach))
}) {
    val viewModel: RandomViewModel by viewModels()
    lateinit var wordListAdapter: WordListAdapter

    /** The length popup's index: n is n + 3 letters, 18 is more than 20. */
    var wordLength = 2
    // Starts at 10, the count that WordCountItemListener gives for the popup's first index.
    var resultCount = 10
    val mustContain = ArrayList<String>()

    // Uses the same Hilt activity factory as BindingFragment, so viewModels() above is served from
    // the Hilt view-model map.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            requireActivity() as ComponentActivity, super.defaultViewModelProviderFactory
        )

    override fun onViewCreated(view: View) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        // Resets the stored last-contains preference each time the view is created.
        viewModel.preferences.clearRandomLastContains()

        wordListAdapter = WordListAdapter(ActionDispatcher(3, this))
        binding.rvRandomWords.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRandomWords.adapter = wordListAdapter

        binding.spinnerLength.setOnClickListener(PickerClickListener(this, 1))
        binding.spinnerResult.setOnClickListener(NextOrCountClickListener(this, 1))
        binding.lytMustContain.setEndIconOnClickListener { addMustContain() }
        // Returning false lets the IME finish its own handling after Done has added the chip.
        binding.etMustContain.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) addMustContain()
            false
        }
        // A search that is still running is cancelled before the next one starts. mustContain is
        // copied, so editing the chips during a search does not change that search's input.
        binding.btnGoRandom.setOnClickListener {
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {
                findRandomWords(viewModel, ArrayList(mustContain), wordLength, resultCount)
            }
        }
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(DispatchFunction(4, this)))
    }

    // Input that is blank after trimming adds nothing. Text typed twice is added twice, and the
    // field is cleared only after a successful add.
    private fun addMustContain() {
        val text = binding.etMustContain.text.toString().trim()
        if (text.isNotEmpty()) {
            mustContain.add(text)
            binding.etMustContain.setText("")
            updateChips()
        }
    }

    override fun updateChips() {
        binding.chipGroupContainsChar.removeAllViews()
        for (fragment in mustContain) {
            val chip = Chip(requireContext())
            chip.text = fragment
            chip.isCloseIconVisible = true
            // remove deletes the first equal string, so with a duplicate either chip removes one
            // copy; the group is then rebuilt from the list.
            chip.setOnCloseIconClickListener {
                mustContain.remove(fragment)
                updateChips()
            }
            binding.chipGroupContainsChar.addView(chip)
        }
        refreshNeeded = false
    }
}
