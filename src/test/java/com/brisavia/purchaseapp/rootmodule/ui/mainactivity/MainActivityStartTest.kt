/*
 * Starts PurchaseApp and a fresh MainActivity under Robolectric with native graphics against a
 * local backend that serves two onboarding translations. One test waits for the onboarding screen
 * in the server's words, saves a PNG of it and prints its texts, another steps from the
 * onboarding's getStarted button into the email login, and a third raises the server's minimum
 * version to get the forced-update dialog. setUpTheDevice prepares each run before the app's
 * screens start, and stopApp stops Koin and resets the minimum version so no other test inherits
 * it.
 */
package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment
import com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.stopKoin
import stubs.server.BackendServer
import java.io.File

/**
 * The start: PurchaseApp and a fresh MainActivity show the onboarding screen in the server's words (drawn to
 * target/start-screen.png), and an app below the server's minimum version gets the forced-update dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PurchaseApp::class)
class MainActivityStartTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before PurchaseApp starts, so its first translations fetch reaches the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "onboarding_welcome_title", "Welcome from the server")
            server.store.addTranslation("msi", "en", "onboarding_next", "Onward")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * A device has an id (the onboarding's DeviceTracking reads it); Robolectric's has none. Robolectric binds
     * Firebase's session service to a null binder, on which its client fails: here, as where binding fails on a
     * device, the client goes on unbound.
     */
    @Before
    fun setUpTheDevice() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "start-test-device")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    }

    /** Each test's PurchaseApp starts Koin anew. */
    @After
    fun stopApp() {
        stopKoin()
        // The forced-update test sets this to Int.MAX_VALUE, and JUnit does not fix the order of
        // tests, so it is reset after every one.
        server.store.config["minSupportedVersion"] = 0
    }

    /**
     * The current destination of the root nav host, or null while the host is not yet attached.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun freshStartShowsOnboardingWithTheServersTranslations() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = { id: Int -> activity.findViewById<TextView?>(id)?.text?.toString() }

        // Waits for the fragment and both served texts together, because translations can arrive
        // after the onboarding appears.
        waitUntil { shown(activity) is OnboardingFragment && text(R.id.next) == "Onward" && text(R.id.title) == "Welcome from the server" }

        assertTrue(shown(activity) is OnboardingFragment)
        assertEquals("Onward", text(R.id.next))
        assertEquals("Welcome from the server", text(R.id.title))

        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // 0.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // The path is relative to the working directory, and outputStream throws if the target
        // directory does not exist.
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(screen)
    }

    @Test
    fun theOnboardingsLastPageLeadsToTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shown(activity) is OnboardingFragment }

        // Jumps to page index 4 without smooth scrolling, and the getStarted button is awaited
        // there.
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(4, false)
        waitUntil { activity.findViewById<Button>(R.id.getStarted).isShown }
        activity.findViewById<Button>(R.id.getStarted).performClick()
        waitUntil { shown(activity) is HostLoginFragment }

        val login = shown(activity) as HostLoginFragment
        val loginHost = login.childFragmentManager.findFragmentById(R.id.loginNavHost)
        // The login host holds its own nav host, whose first destination is the email login.
        waitUntil { loginHost?.childFragmentManager?.primaryNavigationFragment is EmailLoginFragment }
        assertTrue(loginHost?.childFragmentManager?.primaryNavigationFragment is EmailLoginFragment)
    }

    @Test
    fun anAppBelowTheServersMinimumVersionShowsTheForcedUpdateDialog() {
        // No app version code can be above Int.MAX_VALUE, so the app is always below the minimum.
        server.store.config["minSupportedVersion"] = Int.MAX_VALUE
        server.store.config["playMarketUrl"] = "market://details?id=com.brisavia.inspectionapp"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // it can't be dismissed: back keeps it up
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.buttonPositive).performClick()
        // The started intent is expected to be the store link from the config, opened with
        // ACTION_VIEW.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=com.brisavia.inspectionapp", opened.dataString)
    }

    /** What the first screen says, for the README's start command. */
    private fun printTexts(view: View) {
        // Button is a TextView too, so button captions are printed; only visible, non-empty texts
        // are printed.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("start screen: ${view.text}")
        // Recurses depth-first through every child, in drawing order.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    /**
     * Polls for up to 30 s, idling the main looper and sleeping 50 ms; a timeout falls through to
     * the assertions.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
