/*
 * Starts the full MainActivity against the local backend with a signed-in merchant, navigates to
 * the settings destination and dispatches the notifications action to reach
 * ManageNotificationFragment. It waits for the view model's settingsList to hold 14 rows, clicks
 * the first toggleable Compose node and watches the merchant's notification map on the server. The
 * test reads that map once before the click and polls it afterwards, so the gateway's update must
 * land in that same map. Rule order makes StopKoinRule the outer rule, so Koin is stopped only
 * after the Compose rule has finished.
 */
package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsState
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The notification settings page, opened from the drawer's settings screen as the app opens it (its notifications row
 * while the app may post notifications): it lists the merchant's notification categories from the gateway, and a
 * category's switch sends all eight flags back through submitUserSettings, with that one turned off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class ManageNotificationFragmentTest {

    /**
     * Order 0 is the outermost rule, so its teardown runs last, after the Compose rule's.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * An empty Compose rule hosts no content of its own; its finders search the Compose hierarchy
     * of whatever activity the test started.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Advances the main looper's clock by 20 ms each round for up to 30 seconds, so delayed
     * messages run as well. It neither asserts nor idles after the deadline, so callers assert
     * afterwards.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun turningOffACategorySendsTheSettingsToTheGateway() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Makes any bind to this sessions service return false, so MainActivity's start-up does
        // not bind to it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Notifications are allowed, so the settings screen's notifications row opens this page
        // instead of asking for the permission.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        val koin = GlobalContext.get()
        // Stores a credentials version of 1 before the merchant is signed in, as the new
        // inspection test also does.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // Gives the merchant catalogue a score entry for the main screen to load.
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val notifications = (user.profile["settings"] as Map<String, Any?>)["notifications"] as Map<String, Any?>


        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        // Navigation only works once the main host fragment is primary and the view of its nav
        // host exists.
        idleUntil { root.primaryNavigationFragment is MainHostFragment && activity.findViewById<android.view.View?>(R.id.navMainFragment) != null }
        activity.findNavController(R.id.navMainFragment).navigate(R.id.show_settings_fragment)
        // Searches the fragment tree: it checks the current list first, then each fragment's
        // children in turn, because the settings fragment sits inside nested nav hosts.
        fun shown(fragments: List<Fragment>): MainSettingsFragment? =
            fragments.filterIsInstance<MainSettingsFragment>().firstOrNull() ?: fragments.firstNotNullOfOrNull { shown(it.childFragmentManager.fragments) }
        idleUntil { shown(activity.supportFragmentManager.fragments) != null }
        val settingsFragment = shown(activity.supportFragmentManager.fragments)!!

        // the notifications row
        settingsFragment.viewModel.dispatchAction(MainSettingsState.Dismissed)
        idleUntil { root.primaryNavigationFragment is ManageNotificationFragment }
        val page = root.primaryNavigationFragment as ManageNotificationFragment
        // the eight categories under their six section headers
        idleUntil { page.viewModel.stateFlow().value.settingsList.orEmpty().size == 14 }
        assertEquals(14, page.viewModel.stateFlow().value.settingsList.orEmpty().size)
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }

        // the first category is the evaluation's failed review
        compose.onAllNodes(isToggleable())[0].performClick()
        // The flag turns false only after the switch's request has reached the server.
        idleUntil { notifications["failedReview"] == false }

        assertEquals(false, notifications["failedReview"])
        // The other seven of the eight flags are still true, so the request carried every flag,
        // not only the changed one.
        assertEquals(7, notifications.values.count { it == true })
        // the page shows the settings the gateway answered with
        idleUntil { page.viewModel.stateFlow().value.settingInProgress == null }
        assertEquals(null, page.viewModel.stateFlow().value.settingInProgress)
        compose.onAllNodes(isToggleable())[0].assertIsOff()
    }
}
