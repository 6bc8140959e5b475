package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.detail.WordDetailFragment

/** A fragment that inflates its view through a view binding, kept in [binding] from view creation on. */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    open fun onViewCreated(view: View) {
    }

    /** Opens the detail sheet of a tapped word over this screen. */
    open fun onWordSelected(word: String) {
        val sheet = WordDetailFragment()
        sheet.arguments = Bundle().apply { putString("word", word) }
        sheet.show(childFragmentManager, "WordDetailFragment")
    }
}
