package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import bid2.ActionAuctionRunningFragmentToDecreasePriceFragment
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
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
import vehicle.AuctionType

/**
 * The expected-price decrease sheet, opened over the started app with the arguments the running auction hands it: for
 * an auction other than a direct one it asks the gateway for the auto price (the use case named GetNordeToUseCase) and
 * shows it, in its suggested-price view and in the price field (in whole units: 8000 minor units are 80).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DecreasePriceSheetTest {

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
    fun theSheetShowsTheAutoPriceInItsField() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "AUCTION_ENDED")
        server.store.update(inspection, "car.state.properties", mapOf("expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR")))
        // The main screen's drawer reads the merchant score as it opens
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val sheet = DecreasePriceFragment().apply {
            arguments = ActionAuctionRunningFragmentToDecreasePriceFragment(
                inspection["inspectionId"] as Int, AuctionType.ZRT_24H_AUCTION.rawValue, user.id, 100).arguments
        }
        sheet.show(activity.supportFragmentManager, "decrease_price")
        val deadline = System.currentTimeMillis() + 30_000
        while (sheet.view?.let { sheet.getBinding()?.editText?.text?.toString() } != "80" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val binding = sheet.getBinding()!!
        assertEquals("80", binding.editText.text.toString())
        assertEquals(View.VISIBLE, binding.suggestedPriceView.visibility)
    }
}
