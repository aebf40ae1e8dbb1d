package com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.language.LanguageRepository
import app.user.data.UserStore
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ui.merchantscore.InfoClickHandler

/**
 * The drawer's merchant score screen, from the app's Koin graph: it shows the score the user store holds, and its
 * info button opens the help page in the user's language in a browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MerchantScoreFragmentTest {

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

    @After
    fun stopApp() = stopKoin()

    @Test
    fun showsTheStoredScoreAndOpensTheHelpPage() {
        val koin = GlobalContext.get()
        val score = MerchantScore(4.5f, emptyList())
        koin.get<UserStore>().setMerchantScore(score)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MerchantScoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(score, fragment.viewModel.state.value.score)

        InfoClickHandler(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val language = koin.get<LanguageRepository>().getLanguage().code
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.dealer-portal.example/$language/app/help-center/selling-vehicles/#seller-score", browser.dataString)
    }
}
