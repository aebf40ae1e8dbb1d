/*
 * Click handler shared by two fragments, with type choosing both the behaviour and the cast.
 * TYPE_NO_INTERNET restarts the NoInternetFragment's view model; any other type treats the
 * fragment as an OnboardingFragment, records the final onboarding step with the device id, then
 * finishes onboarding. A fragment of the wrong class for its type throws ClassCastException.
 */
package fragments.click

import android.view.View
import androidx.fragment.app.Fragment
import com.brisavia.purchaseapp.solrira.ui.auction.nointernet.NoInternetFragment
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment

class FragmentClickListener(private val fragment: Fragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            TYPE_NO_INTERNET -> (fragment as NoInternetFragment).viewModel.restart()
            else -> {
                val onboardingDialog = fragment as OnboardingFragment
                val analytics = onboardingDialog.presenter
                // The event is tracked before finishOnboarding runs.
                analytics.baseTracker.track(
                    "onboard_welcome_getstarted_final",
                    hashMapOf("unique_device_id" to analytics.deviceId)
                )
                onboardingDialog.finishOnboarding()
            }
        }
    }

    companion object {
        const val TYPE_NO_INTERNET = 0
    }
}
