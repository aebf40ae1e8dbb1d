/*
 * Tests MerchantScoreFragment hosted in a bare FragmentActivity by reading its view model's state.
 * One test fills the user store by running the drawer's MainUseCase against the stub backend's
 * score catalogue. The other writes a score straight into UserStore. In both, the fragment is
 * added with commitNow and the main looper is idled, so the view model's state has been collected
 * before it is read. The second test also invokes InfoClickHandler and inspects the intent that
 * Robolectric recorded as started.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.language.LanguageRepository
import app.user.data.UserStore
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mainstate.MainState
import mainstate.MainStateParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ui.merchantscore.InfoClickHandler

/**
 * The drawer's merchant score screen, from the app's Koin graph: it shows the score the user store holds, and its
 * info button opens the help page in the user's language in a browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MerchantScoreFragmentTest {

    /**
     * One stub server serves all tests of the class, from before the first until after the last.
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
     * Koin is stopped after each test so the next test's application can build a fresh graph.
     */
    @After
    fun stopApp() = stopKoin()

    /** The score that the drawer fetches (the main screen's MainUseCase) is stored, and the score page shows it. */
    @Test
    fun showsTheScoreThatTheDrawerFetched() {
        val koin = GlobalContext.get()
        // Only this test signs in, since it fetches the score from the server; the other test only
        // reads the store.
        server.signInMerchant(koin)
        // The catalogue's numbers are doubles, 3.8 and 2.5, which the assertions below expect to
        // come back as the floats 3.8f and 2.5f.
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 3.8, "metrics" to listOf(
            mapOf("code" to "CONVERSION", "value" to 2.5, "translations" to mapOf("header" to "Conversion", "description" to "Sold cars"))))))
        val drawer = koin.get<ParamSuspendProducer<MainStateParams, Flow<MainState>>>(named("MainUseCase"))
        // first with a predicate skips emissions without a score and returns the first that has
        // one, so the store holds the score before the fragment starts.
        runBlocking { drawer.produce(MainStateParams).first { it.merchantScore != null } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MerchantScoreFragment()
        // commitNow adds the fragment synchronously, so its view model exists when the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test if the view model's state holds no score.
        val score = fragment.viewModel.state.value.score!!
        assertEquals(3.8f, score.totalScore)
        assertEquals(listOf("CONVERSION" to 2.5f), score.metrics.map { it.code to it.value })
        // single() also asserts that exactly one metric came through.
        assertEquals("Conversion", score.metrics.single().translations.header)
    }

    @Test
    fun showsTheStoredScoreAndOpensTheHelpPage() {
        val koin = GlobalContext.get()
        // A score with an empty metric list, so only the total and the identity of the stored
        // value are checked.
        val score = MerchantScore(4.5f, emptyList())
        koin.get<UserStore>().setMerchantScore(score)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MerchantScoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(score, fragment.viewModel.state.value.score)

        // The handler is invoked directly instead of through a click on the info button.
        InfoClickHandler(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The language is read from the same repository the app uses, so the expected address
        // follows whichever language the app picked.
        val language = koin.get<LanguageRepository>().getLanguage().code
        // nextStartedActivity returns and removes the intent Robolectric recorded for the
        // activity.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.dealer-portal.example/$language/app/help-center/selling-vehicles/#seller-score", browser.dataString)
    }
}
