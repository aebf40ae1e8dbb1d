/*
 * Moves the onboarding pager forward one page per click by setting its current item to the present
 * index plus one.
 */
package app.onboarding

import android.view.View
import databinding.OnboardingBinding

class NextPageClickListener(private val binding: OnboardingBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }
}
