package app.home

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.apply {
      // The title is the tab's own text, restyled. Selection passes false and reselection passes
      // true.
      val title = text.toString()
      text = fragment.buildStyledTitle(title, false)
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
    // For HomeFragmentTabs && Keyboard state
    val activity: Activity = fragment.requireActivity()
    val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive && activity.currentFocus != null) { // To hide Soft Keyboard
      imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
    // tab!! throws if the reselected tab is null.
    tab!!.text = fragment.buildStyledTitle(tab.text.toString(), true)
  }
}
