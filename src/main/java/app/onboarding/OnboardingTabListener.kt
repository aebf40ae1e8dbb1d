/*
 * Acts as the tab configuration strategy for a TabLayoutMediator but leaves every tab as created,
 * with no text or icon set.
 */
package app.onboarding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OnboardingTabListener : TabLayoutMediator.TabConfigurationStrategy {
   override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
   }
}
