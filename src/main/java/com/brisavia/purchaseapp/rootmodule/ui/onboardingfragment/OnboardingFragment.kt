/*
 * Shows a five-page onboarding pager and tracks which page the user sees. Each page change sends a
 * "displayed" event plus, after the first page, a previous or next event, both tagged with the
 * device ID from DeviceTracking. On the last page the action-button row is swapped for the
 * get-started button. finishOnboarding navigates to the login flow and stores a "completed" flag
 * in the preferences. The companion MODULE declares how Koin builds DeviceTracking and the device
 * ID string it needs.
 */
package com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import databinding.OnboardingBinding
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.core.qualifier.named
import app.di21.preferencesModule
import app.onboarding.GetStartedClickListener
import app.onboarding.NextPageClickListener
import app.onboarding.OnboardingTabListener
import app.preferences.PreferenceStore
import app.ui.fragments.CompleteFragment
import app.ui.fragments.ContractFragment
import app.ui.fragments.DigitalAuctionFragment
import app.ui.fragments.EvaluationFragment
import app.ui.fragments.WelcomeFragment
import car.gallery.DeviceTracking
import car.gallery.GalleryPagerAdapter
import com.brisavia.inspectionapp.R
import com.google.android.material.tabs.TabLayoutMediator
import fragments.click.FragmentClickListener

class OnboardingFragment : Fragment() {

    /**
     * Both lazy values are resolved from Koin on first use, not when the fragment is
     * created.
     */
    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PreferenceStore>() }
    /**
     * MODULE registers DeviceTracking as a factory, so Koin would build a new one on each request;
     * the lazy delegate keeps one instance per fragment.
     */
    val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DeviceTracking>() }
    /**
     * A value of -1 means no page has been selected yet, so the first callback sends only a
     * "displayed" event and no previous or next event.
     */
    private var currentPage = -1

    fun finishOnboarding() {
        NavHostFragment.findNavController(this).navigate(R.id.open_login_flow_from_onboarding, null, null)
        // commit() writes the flag synchronously on the calling thread, after the navigate call
        // has been issued.
        preferences.preferences.edit().putBoolean("completed", true).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingBinding.inflate(inflater, container, false)

        // The list order fixes the page indexes 0 to 4 that the when branches and the last-page
        // check below rely on.
        val fragmentList = arrayListOf(
            WelcomeFragment(),
            EvaluationFragment(),
            DigitalAuctionFragment(),
            ContractFragment(),
            CompleteFragment()
        )
        // Passing childFragmentManager and this fragment's lifecycle makes the page fragments
        // children of this fragment.
        val adapter = GalleryPagerAdapter(fragmentList, childFragmentManager, lifecycle)

        binding.viewPager.adapter = adapter

        // attach() links the tabs to the pager so each tab follows the selected page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, OnboardingTabListener()).attach()

        binding.next.setOnClickListener(NextPageClickListener(binding))
        binding.skip.setOnClickListener(GetStartedClickListener(binding, this))
        binding.getStarted.setOnClickListener(FragmentClickListener(this, 1))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The check skips repeated callbacks for the page already recorded in currentPage.
                if (currentPage != position) {
                    // For example, going from page 2 to page 1 sends the "prev" event. Going from
                    // -1 to 0 sends neither event, because the else branch needs currentPage of at
                    // least 0.
                    val returnedToPrevPage = currentPage > position
                    if (returnedToPrevPage) {
                        presenter.baseTracker.track(
                            "onboard_welcome_user_prev",
                            hashMapOf("unique_device_id" to presenter.deviceId)
                        )
                    } else if (currentPage >= 0) {
                        presenter.baseTracker.track(
                            "onboard_welcome_user_select_next",
                            hashMapOf("unique_device_id" to presenter.deviceId)
                        )
                    }
                    // currentPage is updated before the display event so that the next callback
                    // compares against this position.
                    currentPage = position
                    val tracking = presenter
                    // Report which onboarding screen is now shown
                    when (position) {
                        0 -> tracking.baseTracker.track(
                            "onboard_screen1_welcome_displayed",
                            hashMapOf("unique_device_id" to tracking.deviceId)
                        )
                        1 -> tracking.baseTracker.track(
                            "onboard_screen2_eval_displayed",
                            hashMapOf("unique_device_id" to tracking.deviceId)
                        )
                        2 -> tracking.baseTracker.track(
                            "onboard_screen3_auction_displayed",
                            hashMapOf("unique_device_id" to tracking.deviceId)
                        )
                        3 -> tracking.baseTracker.track(
                            "onboard_screen4_contract_displayed",
                            hashMapOf("unique_device_id" to tracking.deviceId)
                        )
                        4 -> tracking.baseTracker.track(
                            "onboard_screen5_startnow_displayed",
                            hashMapOf("unique_device_id" to tracking.deviceId)
                        )
                    }
                    // With five fragments itemCount - 1 is 4, so only the final page hides
                    // actionButtons and shows getStarted; every other page restores them.
                    if (position == adapter.itemCount - 1) {
                        binding.actionButtons.setVisibility(View.GONE)
                        binding.getStarted.setVisibility(View.VISIBLE)
                    } else {
                        binding.actionButtons.setVisibility(View.VISIBLE)
                        binding.getStarted.setVisibility(View.GONE)
                    }
                }
            }
        })

        return binding.getRoot()
    }

    companion object {
        val MODULE = module {
            // Loading MODULE also loads every definition from preferencesModule.
            includes(preferencesModule)

            // Built again on each resolution; the second argument is the string registered under
            // the DEVICE_ID qualifier below.
            factory<DeviceTracking> {
                DeviceTracking(
                    get(),
                    get(qualifier = named("DEVICE_ID"))
                )
            }

            factory(qualifier = named("DEVICE_ID")) {
                // androidContext() requires Koin to have been started with an Android context, and
                // ANDROID_ID is read again on every resolution.
                Settings.Secure.getString(androidContext().contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
    }
}
