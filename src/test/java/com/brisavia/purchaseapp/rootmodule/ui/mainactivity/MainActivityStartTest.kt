package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import android.os.Looper
import android.widget.TextView
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/** The start: PurchaseApp and a fresh MainActivity show the onboarding screen in the server's words. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun freshStartShowsOnboardingWithTheServersTranslations() {
        // a device has an id (DeviceTracking reads it); Robolectric's has none
        val resolver = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "start-test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = {
            activity.supportFragmentManager.findFragmentById(R.id.rootNavHost)
                ?.childFragmentManager?.primaryNavigationFragment
        }
        val text = { id: Int -> activity.findViewById<TextView?>(id)?.text?.toString() }

        waitUntil { shown() is OnboardingFragment && text(R.id.next) == "Onward" && text(R.id.title) == "Welcome from the server" }

        assertTrue(shown() is OnboardingFragment)
        assertEquals("Onward", text(R.id.next))
        assertEquals("Welcome from the server", text(R.id.title))
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
