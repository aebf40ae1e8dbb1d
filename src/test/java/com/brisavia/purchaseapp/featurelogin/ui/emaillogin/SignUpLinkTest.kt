/*
 * Walks a fresh install from the onboarding to the e-mail login, fires the sign-up link's click
 * span and checks the view intent that was recorded as started. No completed flag is written, so
 * the app opens on the onboarding and the test has to page to its end and tap the start button to
 * reach the login. The class has no @Before, so the test sets the device id and the unbindable
 * service itself before building MainActivity.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The e-mail login's sign-up link, reached as a new user reaches the login (the onboarding's last page): it opens the
 * sign-up page of the app's string resources in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class SignUpLinkTest {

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
     * Stops the Koin context the application started, so the next test's application can start its
     * own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun theSignUpLinkOpensTheSignUpPage() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "sign-up-test-device")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // setup() takes the activity through create, start and resume before the first wait runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)?.childFragmentManager?.primaryNavigationFragment }
        waitUntil { shown() is OnboardingFragment }
        // Jumps straight to index 4, the fifth page, without a smooth scroll, because the start
        // button is shown there.
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(4, false)
        waitUntil { activity.findViewById<Button>(R.id.getStarted).isShown }
        activity.findViewById<Button>(R.id.getStarted).performClick()
        // Looks the login up again on every call through the root and login nav hosts; it returns
        // null until navigation has reached the e-mail login.
        val login = { (shown() as? HostLoginFragment)?.childFragmentManager?.findFragmentById(R.id.loginNavHost)
            ?.childFragmentManager?.primaryNavigationFragment as? EmailLoginFragment }
        waitUntil { login()?.view != null }

        val link = login()!!.requireView().findViewById<TextView>(R.id.textViewDoNotHaveAccount)
        val text = link.text as Spanned
        // single() fails the test if the text carries no clickable span or more than one; onClick
        // runs the span's own action with the text view as its widget.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(link)

        // This takes the next intent Robolectric recorded as started; it is null if the span
        // started nothing.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.dealer-portal.example/", opened.dataString)
    }

    /**
     * Polls for at most 30 000 ms, idling the main looper and sleeping 50 ms each round. On
     * timeout it returns quietly, so the following step fails instead.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
