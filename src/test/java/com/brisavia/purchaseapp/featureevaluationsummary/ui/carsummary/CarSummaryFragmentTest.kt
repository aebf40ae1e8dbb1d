/*
 * Checks the car summary's checkout buttons against the gateway's checkout types, and checks a
 * price request from the pricing button. Both tests put an inspection into the stub store, the
 * local database and the session storage, then build the summary activity. The first test reads
 * all checkout label texts in on-screen order. The second clicks pricing with the terms ticked and
 * waits for the activity to finish. It then checks the stored status and the activity's result.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.db.DatabaseSyncManager
import app.inspection.model.InspectionEntity
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import kotlin.concurrent.thread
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
import stubs.server.signInMerchant
import summary.ActivitySummaryParams

/**
 * The car summary page as the overview opens it (SummaryActivity with the user and inspection, nav_summary's start):
 * it shows the checkout types that the gateway offers for the stored inspection, disabled ones dropped except
 * pricing, the auction added outside walk-in inspections, highest priority first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarSummaryFragmentTest {

    /**
     * One stub backend for all tests in the class.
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
     * Stops the global Koin context after each test.
     */
    @After
    fun stopApp() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSummaryShowsTheCheckoutTypesOfTheGateway() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // PURCHASE (disabled) is dropped, PRICING (disabled) is still shown, CUSTOM_AUCTION_TRACKS
        // stays, and an auction button is added. The expected order is pricing, custom auction
        // tracks, auction.
        server.store.catalogue["msiGetCheckoutTypes"] = listOf("PURCHASE" to false, "PRICING" to false, "CUSTOM_AUCTION_TRACKS" to true)
            .map { (type, enabled) -> mapOf("__typename" to "CheckoutType", "type" to type, "enabled" to enabled, "reason" to null) }
        // Room refuses the main thread
        thread {
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        // the evaluation that the overview opened
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // The activity is loaded by name and cast, so this test has no compile-time reference to
        // it.
        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        val intent = Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))
        val activity = Robolectric.buildActivity(host, intent).setup().get()
        // Collects the checkout label keys in view-tree order, so the assertion also checks their
        // order on screen.
        val checkout = { texts(activity.window.decorView).filter { it.startsWith("summary_screen_checkout_") } }
        val deadline = System.currentTimeMillis() + 30_000
        // Polls with plain idle(), which does not move the looper clock forward, until any
        // checkout label appears, for at most 30 s.
        while (checkout().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(
            listOf("summary_screen_checkout_pricing", "summary_screen_checkout_custom_auction_tracks", "summary_screen_checkout_auction"),
            checkout()
        )
    }

    /** The pricing button (terms ticked) requests a price: the gateway has it pending and the summary closes with the instant price's result. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPriceRequestClosesTheSummary() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // The VIN is stored under vehicle.identifiers before the summary reads the inspection.
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW000001"))
        server.store.catalogue["msiGetCheckoutTypes"] =
            listOf(mapOf("__typename" to "CheckoutType", "type" to "PRICING", "enabled" to true, "reason" to null))
        thread {
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(host, Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))).setup().get()
        val button = { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "summary_screen_checkout_pricing" } }
        waitFor { button() != null }
        // single() fails unless exactly one checkbox is shown; it must be ticked before pricing is
        // clicked.
        views(activity.window.decorView).filterIsInstance<android.widget.CheckBox>().single().performClick()
        button()!!.performClick()
        // After the activity finishes, the store must show WAITING_PRICE, and the result must be
        // RESULT_OK with priviVio set to true.
        waitFor { activity.isFinishing }

        assertEquals("WAITING_PRICE", server.store.inspection(id)["status"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("priviVio", false))
    }

    /**
     * Each round advances the main looper clock by 50 ms, so a two-second delay takes about 40
     * rounds (2000 / 50); the 30 s deadline leaves room for that.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // the clock goes on too: the request waits two seconds on the main dispatcher
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first list of the view and its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only TextViews add text, which includes buttons and checkboxes since they extend TextView;
     * views that are neither TextViews nor ViewGroups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
