/*
 * Runs a signed-in merchant's whole main screen under Robolectric against the stub backend. The
 * test signs in through the server helper, marks onboarding as completed, seeds a merchant score
 * and launches MainActivity. It then waits for the main host and the drawer's sign-out row, taps
 * it and confirms the dialog. idleUntil advances the main looper in small steps so that
 * navigation, network replies and the dialog can settle. The closing assertions read the same
 * UserStore instance that held the session before the tap.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.Button
import app.preferences.PreferenceStore
import app.user.data.UserStore
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The drawer's sign-out row, as a signed-in merchant's main screen shows it: confirmed, the session is cleared and the
 * login is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class SignOutTest {

    /**
     * One stub server serves every test in the class: it starts before the first test and closes
     * after the last.
     */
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
     * The Koin graph that the app's start set up is stopped after each test, so the next
     * Robolectric application can build its own graph instead of finding the old one.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition until it holds or 30 s of wall time pass, and never fails by itself; a
     * condition still false at the deadline surfaces in the assertions that follow.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each round advances the main looper by 20 ms of virtual time, which runs delayed
            // posts, then sleeps 20 ms so background threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aConfirmedSignOutEndsTheSessionAndShowsTheLogin() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric then refuses binds to this component, so bindService for it returns false.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // the merchant came to the login through the onboarding
        koin.get<PreferenceStore>().preferences.edit().putBoolean("completed", true).commit()
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the test touches its views.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The root nav host's child manager tracks the current top-level destination, which is
        // read again after sign-out.
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        idleUntil { root.primaryNavigationFragment is MainHostFragment && activity.findViewById<View?>(R.id.containerSignOut) != null }
        val store = koin.get<UserStore>()
        // Confirms a session exists before signing out, so the null uuid checked at the end is a
        // real change.
        assertEquals(user.uuid, store.uuid)

        activity.findViewById<View>(R.id.containerSignOut).performClick()
        // The confirmation dialog is shown asynchronously, so the test waits for it before
        // clicking its positive button.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonPositive).performClick()

        idleUntil { root.primaryNavigationFragment is HostLoginFragment }
        // Asserted again because idleUntil returns silently when its deadline passes.
        assertTrue(root.primaryNavigationFragment is HostLoginFragment)
        assertNull(store.uuid)
        assertNull(store.accessToken)
    }
}
