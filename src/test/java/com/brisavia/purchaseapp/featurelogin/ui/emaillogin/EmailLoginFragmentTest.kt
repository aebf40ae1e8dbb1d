/*
 * Drives the e-mail login end to end in Robolectric against a BackendServer seeded once for the
 * class. Each test adds its own user, starts MainActivity past the onboarding, enters the e-mail
 * and then the password that appears after the first tap, and polls the main looper until the
 * screen settles. The lookup lambdas find the current fragment through the root and login nav
 * hosts again on every call. Success is judged on both the navigation and the Koin UserStore,
 * whose access token must lead back to the server's user.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import app.user.data.UserStore
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The e-mail login: after a finished onboarding the app opens on the login; the e-mail's auth type (password) brings
 * the password field, and the server's password grant signs the user in, which takes the app to the main host. A
 * wrong password leaves the login with its error and no session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EmailLoginFragmentTest {

    companion object {
        /**
         * Started once and shared by both tests, so users added by one test stay in its store;
         * each test therefore uses its own e-mail.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // This is the exact text the wrong-password test waits for, so the login must show it
            // under this key.
            server.store.addTranslation("msi", "en", "login_error_invalid_email_or_password", "Wrong e-mail or password")
            server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Before
    fun setUpTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "login-test-device")
        // Robolectric then fails bindService for this component instead of binding it, for each
        // test's new application.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // what the onboarding's last page stores
        GlobalContext.get().get<PreferenceStore>().preferences.edit().putBoolean("completed", true).commit()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Returns the root nav host's current destination, or null while that host or its primary
     * fragment is missing.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app, waits for its e-mail login and logs in with the e-mail and the password (a tap lands on the button's inner button). */
    private fun logIn(email: String, password: String): Pair<MainActivity, () -> EmailLoginFragment?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each call looks the login up again, so callers never keep an instance that navigation
        // has replaced; it returns null once the login is no longer the shown destination.
        val login = {
            (shown(activity) as? HostLoginFragment)?.childFragmentManager?.findFragmentById(R.id.loginNavHost)
                ?.childFragmentManager?.primaryNavigationFragment as? EmailLoginFragment
        }
        waitUntil { login()?.binding != null }
        login()!!.binding!!.run {
            textFieldEmail.setText(email)
            // The first tap sends only the e-mail, and the auth type the server keeps for it
            // decides what the login shows next.
            buttonLogin.findViewById<View>(R.id.button).performClick()
        }
        // For a password user the field appears only after that lookup; the !! throws if the login
        // has left the screen by then.
        waitUntil { login()!!.binding!!.textFieldPassword.isShown }
        login()!!.binding!!.run {
            textFieldPassword.setText(password)
            buttonLogin.findViewById<View>(R.id.button).performClick()
        }
        return activity to login
    }

    @Test
    fun theUsersEmailAndPasswordLeadToTheMainHost() {
        val user = server.store.addUser("grace@dealer.example", "right-one")
        val (activity, _) = logIn("grace@dealer.example", "right-one")

        waitUntil { shown(activity) is MainHostFragment }

        assertTrue(shown(activity) is MainHostFragment)
        val session = GlobalContext.get().get<UserStore>()
        // The stored token must be one the server issued for this user, not merely a non-null
        // value.
        assertEquals(user, server.store.userForToken(session.accessToken))
        assertEquals(user.uuid, session.uuid)
    }

    @Test
    fun aWrongPasswordLeavesTheUserOnTheLoginWithNoSession() {
        server.store.addUser("linus@dealer.example", "right-one")
        val (activity, login) = logIn("linus@dealer.example", "wrong-one")

        // This returns null while the error view is hidden, so text left in a hidden view never
        // satisfies the wait.
        val error = { login()?.binding?.textViewError?.takeIf { it.isShown }?.text?.toString() }
        waitUntil { error() == "Wrong e-mail or password" }

        assertEquals("Wrong e-mail or password", error())
        assertTrue(shown(activity) is HostLoginFragment)
        // No token is stored, because the failed grant left the session empty.
        assertNull(GlobalContext.get().get<UserStore>().accessToken)
    }

    /**
     * Polls for at most 30 000 ms, running the main looper's queued work each round and sleeping
     * 50 ms so replies from other threads can post back. On timeout it returns without failing and
     * leaves the asserts after it to fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
