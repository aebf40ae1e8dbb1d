package app.onboarding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.d_2

/**
 * Empty tab callback, so selecting a tab triggers nothing here.
 */
class OnboardingTabListener : d_2.b_2 {
   override fun a(tab: TabLayout.f_2) {
   }
}
