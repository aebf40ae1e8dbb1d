package app.onboarding

import android.view.View
import databinding.OnboardingPageBinding

class NextPageClickListener(private val binding: OnboardingPageBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        // Moves the pager forward one page from wherever it currently is.
        binding.pager.currentItem = binding.pager.currentItem + 1
    }
}
