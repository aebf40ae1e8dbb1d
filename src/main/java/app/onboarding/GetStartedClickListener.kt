/*
 * Handles the onboarding get-started button by reading the pager's current page and passing that
 * index to the fragment's presenter. Only after that does it ask the fragment to finish
 * onboarding.
 */
package app.onboarding

import android.view.View
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import databinding.OnboardingBinding

class GetStartedClickListener(
    private val binding: OnboardingBinding,
    private val fragment: OnboardingFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val pageNumber = binding.viewPager.currentItem
        fragment.presenter.onGetStartedClicked(pageNumber)
        fragment.finishOnboarding()
    }
}
