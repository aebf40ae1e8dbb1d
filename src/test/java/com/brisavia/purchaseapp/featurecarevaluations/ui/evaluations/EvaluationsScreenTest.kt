package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The evaluations list, as a signed-in user's start shows it: MainActivity opens the main screen, whose first screen
 * is the list (CarEvaluationsFragment), titled by its destination's label, and the list shows the server's evaluations
 * in its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EvaluationsScreenTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "menu_inspections", "Evaluations")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /** Starts the app for a signed-in merchant with one evaluation on the server: MainActivity opens the main screen. */
    private fun startSignedIn(): MainActivity {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "list-test-device")
        val koin = GlobalContext.get()
        // A device where this version of the app ran before: its stored credentials are of the current version.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // the main screen's merchant score fetch (without it, its coroutine fails after the test, in a later test's)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin Nord")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.model", mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05"))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aSignedInStartShowsTheServersEvaluationsInTheList() {
        val activity = startSignedIn()
        var list: Fragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (list?.view?.let { shown(it, "VW Golf GTI 2020-05") } != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            list = find(activity.supportFragmentManager)
        }

        assertNotNull("the list screen is shown", list)
        assertNotNull("a row shows the car", list!!.view?.let { shown(it, "VW Golf GTI 2020-05") }?.takeIf { it })
    }

    /** The main screen's title is the translation of the list destination's label (nav_main's menu_inspections). */
    @Test
    fun theListsTitleIsItsLabelsText() {
        val activity = startSignedIn()
        val title = { activity.findViewById<TextView?>(R.id.toolbarTitle)?.text?.toString() }
        val deadline = System.currentTimeMillis() + 30_000
        while (title() != "Evaluations" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Evaluations", title())
    }

    private fun find(fragments: FragmentManager): Fragment? = fragments.fragments.firstNotNullOfOrNull {
        if (it is CarEvaluationsFragment) it else find(it.childFragmentManager)
    }

    private fun shown(view: View, text: String): Boolean =
        (view is TextView && view.isShown && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it), text) })
}
