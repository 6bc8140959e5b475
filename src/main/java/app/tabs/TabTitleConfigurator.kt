package app.tabs

import app.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives each home tab its title, in the pager's order; the first tab starts selected. */
class TabTitleConfigurator(private val fragment: HomeFragment, private val titles: Array<Int>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.buildStyledTitle(fragment.getString(titles[position]), position == 0)
    }
}
