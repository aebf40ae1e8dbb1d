/*
 * Drives the whole MainActivity under Robolectric for a merchant signed in against BackendServer,
 * which serves one German label added for the class. The test opens settings from the drawer and
 * dispatches Shown on the settings view model to reach LanguagesFragment. It picks the GERMAN row
 * and confirms. It then polls until TranslationsWrapper returns the German label and navigation is
 * back on MainHostFragment. Last, it checks the language kept by LanguageRepository and the
 * preferredLanguage on the backend profile. Waiting uses idleUntil, which moves the looper clock
 * forward in small steps.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.language.Language
import app.language.LanguageRepository
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsState
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import java.time.Duration
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The language page, opened from the drawer's settings screen as the app opens it (its language row): a language
 * picked and confirmed is stored and sent as the user's language, the app's translations are then loaded in it, and the
 * page goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class LanguagesFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // The only German label, for menu_settings, is the key read back later to show that
            // translations were reloaded in German.
            server.store.addTranslation("msi", "de", "menu_settings", "Einstellungen")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * idleFor moves the looper clock forward 20 ms each pass, so delayed posts run as well. After
     * 30 seconds it stops with no final idle and no failure of its own.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aConfirmedLanguageIsStoredAndTheTranslationsAreLoadedInIt() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric answers any bind to this service with false instead of binding it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // Written into the CredentialPreferences store before signInMerchant and before the
        // activity starts.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // Answers the main screen's request for the merchant's score.
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is the root nav host's child manager; its primaryNavigationFragment tells which
        // top-level page is showing.
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        idleUntil { root.primaryNavigationFragment is MainHostFragment && activity.findViewById<View?>(R.id.menuSettings) != null }
        activity.findViewById<View>(R.id.menuSettings).performClick()
        // A depth-first search of the fragment tree, since the settings page can sit nested below
        // other hosts.
        fun shown(fragments: List<Fragment>): MainSettingsFragment? =
            fragments.filterIsInstance<MainSettingsFragment>().firstOrNull() ?: fragments.firstNotNullOfOrNull { shown(it.childFragmentManager.fragments) }
        idleUntil { shown(activity.supportFragmentManager.fragments) != null }

        // the language row
        shown(activity.supportFragmentManager.fragments)!!.viewModel.dispatchAction(MainSettingsState.Shown)
        idleUntil { root.primaryNavigationFragment is LanguagesFragment }
        val page = root.primaryNavigationFragment as LanguagesFragment
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Finds the row by its shown text, whatever the order; rows exist only once they are
        // bound, hence the poll below.
        val german = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.languageTextView).text == "GERMAN" } }
        idleUntil { german() != null }
        german()!!.performClick()
        page.requireView().findViewById<View>(R.id.buttonConfirm).performClick()

        val translations = koin.get<TranslationsWrapper>()
        // Waits on both conditions, since reloading the translations and navigating back may
        // finish in either order.
        idleUntil { translations.getLabelByName("menu_settings") == "Einstellungen" && root.primaryNavigationFragment is MainHostFragment }
        assertEquals(Language.GERMAN, koin.get<LanguageRepository>().getLanguage())
        assertEquals("Einstellungen", translations.getLabelByName("menu_settings"))
        // and the user's language on the backend
        assertEquals("de", user.profile["preferredLanguage"])
        // Navigation has left the language page for the main host.
        assertTrue(root.primaryNavigationFragment is MainHostFragment)
    }
}
