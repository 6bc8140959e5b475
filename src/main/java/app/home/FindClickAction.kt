/*
 * Handles a click in one of two ways. It either pushes a SettingsFragment over the activity's
 * fragment container, or it hides the keyboard and shows a two-item popup anchored to the find
 * screen's section label. The popup's adapter receives the current sectionBy and a
 * SectionSelectHandler that holds the popup itself.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ListPopupWindow
import app.adapter.ChoiceAdapter
import base.BaseFragment
import app.finder.FindFragment
import app.finder.SectionSelectHandler
import settings.SettingsFragment
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentFindBinding

/**
 * Kind 0 opens settings and needs a HomeFragment owner. Any other kind shows the sort popup and
 * needs a FindFragment owner. A mismatched owner throws ClassCastException.
 */
class FindClickAction(private val owner: BaseFragment<*>, private val kind: Int) : (View) -> Unit {
  override fun invoke(view: View) {
    when (kind) {
      0 -> {
        val homeFragment = (owner as HomeFragment)
        val fragmentManager = homeFragment.requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The four animations are enter and exit for this add, then fade_in and exit_to_left for
        // when the back stack is popped.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left, R.anim.fade_in, R.anim.exit_to_left)

        // add is used instead of replace, so the home fragment stays underneath; the class's
        // simple name serves as both the fragment tag and the back stack entry name.
        fragmentTransaction.add(R.id.fragmentContainer, SettingsFragment(), (SettingsFragment::class.java.simpleName))
        fragmentTransaction.addToBackStack((SettingsFragment::class.java.simpleName))
        fragmentTransaction.commit()
      }
      else -> {
        val findFragment = (owner as FindFragment)
        val activity: Activity? = findFragment.activity
        if (activity != null) {
          val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
          }
        }
        val popup = ListPopupWindow(findFragment.requireContext())
        val adapter = ChoiceAdapter(findFragment.requireContext(), arrayOf("By Length", "By Alphabet"), findFragment.viewModel.state.sectionBy, SectionSelectHandler(findFragment, popup))
        popup.setAdapter(adapter)
        popup.anchorView = (findFragment.binding!! as FragmentFindBinding).sectionTextview
        // The width of 400 is in pixels. isModal lets the popup take all touch and key input and
        // dismiss on a touch outside it.
        popup.width = 400
        popup.isModal = true
        popup.show()
      }
    }
  }
}
