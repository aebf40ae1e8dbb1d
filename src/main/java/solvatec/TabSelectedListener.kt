package solvatec

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Leaves the tabs as they are; the tabs need no title or icon here
class TabSelectedListener : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Leaves the tabs as they are; the tabs need no title or icon here.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
