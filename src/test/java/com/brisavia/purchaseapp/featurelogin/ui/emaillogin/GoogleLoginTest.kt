package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Bundle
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The Google login: an e-mail whose auth type is SSO makes the login's button start Google's sign-in; its result (which
 * Google's service would send, here the test's) carries the server auth code that the code grant trades for tokens, which
 * takes the app to the main host. A cancelled sign-in leaves the login with no session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class GoogleLoginTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Before
    fun setUpTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "google-login-test-device")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // the Play services version that the sign-in client checks, which a device's installed Play services declare
        // (the app's manifest carries no such meta-data here: with it, WorkManager's queued work stays queued)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version)) }
        // Play services reads it once a process (common.internal.zzae's flag): read again for this test's app
        Class.forName("com.google.android.gms.common.internal.zzae").getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
        // what the onboarding's last page stores
        GlobalContext.get().get<PreferenceStore>().preferences.edit().putBoolean("completed", true).commit()
    }

    @After
    fun stopApp() = stopKoin()

    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app, enters the SSO user's e-mail on the login, presses its button and waits for Google's sign-in to start. */
    private fun startGoogleSignIn(email: String): Triple<MainActivity, () -> EmailLoginFragment?, Intent> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = {
            (shown(activity) as? HostLoginFragment)?.childFragmentManager?.findFragmentById(R.id.loginNavHost)
                ?.childFragmentManager?.primaryNavigationFragment as? EmailLoginFragment
        }
        waitUntil { login()?.binding != null }
        login()!!.binding!!.run {
            textFieldEmail.setText(email)
            buttonLogin.findViewById<View>(R.id.button).performClick()
        }
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return Triple(activity, login, shadowOf(activity).nextStartedActivityForResult.intent)
    }

    @Test
    fun theSignInResultOfTheServersUserLeadsToTheMainHost() {
        val user = server.store.addUser("hedy@dealer.example", "", authType = "SSO_LOGIN")
        val (activity, _, signIn) = startGoogleSignIn("hedy@dealer.example")

        // the account as the sign-in library keeps it, with the code the sign-in service issued for the server's user
        val account = GoogleSignInAccount.zab("""{"email":"hedy@dealer.example","expirationTime":"${Long.MAX_VALUE}",""" +
            """"grantedScopes":[],"obfuscatedIdentifier":"hedy","serverAuthCode":"${server.store.signInCode(user)}"}""")
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil { shown(activity) is MainHostFragment }

        assertTrue(shown(activity) is MainHostFragment)
        val session = GlobalContext.get().get<UserStore>()
        assertEquals(user, server.store.userForToken(session.accessToken))
        assertEquals(user.uuid, session.uuid)
    }

    @Test
    fun aCancelledSignInLeavesTheUserOnTheLoginWithNoSession() {
        server.store.addUser("alan@dealer.example", "", authType = "SSO_LOGIN")
        val (activity, login, signIn) = startGoogleSignIn("alan@dealer.example")

        val cancelled = Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", cancelled))
        waitUntil { login()?.binding?.buttonLogin?.isLoading == false }

        assertFalse(login()!!.binding!!.buttonLogin.isLoading)
        assertTrue(shown(activity) is HostLoginFragment)
        assertNull(GlobalContext.get().get<UserStore>().accessToken)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
