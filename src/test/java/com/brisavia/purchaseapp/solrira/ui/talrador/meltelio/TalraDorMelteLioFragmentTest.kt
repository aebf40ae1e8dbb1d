/*
 * Checks the instant offer's sold-car screen against the app's own Koin graph and no server. The
 * test writes the user's id and role and the session's inspection id. It then saves a car entity
 * with that same id straight into the local database and nests TalraDorMelteLioFragment two Holder
 * levels below a plain FragmentActivity. Clicking the translated purchase-documents label must
 * start PurchaseDocumentsActivity, which the shadow activity records as its next started intent.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.car.model.CarAction
import app.car.model.CarEntity
import app.car.model.CarItem
import app.car.model.CarProperties
import app.car.model.CarState
import app.car.model.Price
import app.car.model.PriviVio
import app.user.data.UserStore
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import lanvilia.TranslationsWrapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The instant offer's sold-car screen from the app's Koin graph: for a sold car whose invoice is still due, a
 * remarketing user gets the purchase-documents button, and it opens the purchase documents host from the screen's
 * overview (the fragment two levels up).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TalraDorMelteLioFragmentTest {

    /** A fragment that only holds the next one, as the overview and its nav host hold the sold screen. */
    class Holder : Fragment() {
        /**
         * A FrameLayout with a generated id gives the child fragment manager a container to add
         * the next fragment into.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
    }

    /**
     * Outer rule: its setup runs before the compose rule and its teardown after it.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSoldCarWithItsInvoiceDueOpensThePurchaseDocuments() {
        val koin = GlobalContext.get()
        koin.get<UserStore>().apply {
            userId = 7L
            userRoles = setOf("ROLE_REMARKETING_DASHBOARD")
        }
        // The same id as the car saved below, so the screen works on that car.
        koin.get<EvaluationSessionStorage>().saveInspectionId(42)
        // The car's only action is ADD_INVOICE, with soldPrice and acceptedOn set; the other state
        // fields are null.
        val car = CarEntity(
            id = 42, userId = 7L,
            carItem = CarItem(
                CarState(
                    channel = null, onsitePrice = null,
                    properties = CarProperties(soldPrice = Price("EUR", 1234567, "SEK", 13500099)),
                    actions = listOf(CarAction(name = "ADD_INVOICE")), bids = null, topBid = null, auctionType = null,
                    purchasePrice = null, previousOffer = null, priviVio = PriviVio(acceptedOn = "2025-05-22T14:30:00")
                )
            )
        )
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // The save runs on another thread; get() blocks until it ends and rethrows any failure
        // wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit { database.verificationSyncDao().saveVerification(car) }.get()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val overview = Holder()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, overview).commitNow()
        val navHost = Holder()
        // Each commitNow attaches its fragment at once, so requireView() already has a view whose
        // id the next level uses as its container.
        overview.childFragmentManager.beginTransaction().add(overview.requireView().id, navHost).commitNow()
        navHost.childFragmentManager.beginTransaction().add(navHost.requireView().id, TalraDorMelteLioFragment()).commitNow()
        // Runs what the commits queued on the main looper, so the screen starts loading its car.
        shadowOf(Looper.getMainLooper()).idle()

        val addDocuments = koin.get<TranslationsWrapper>().getLabel("after_sales_add_purchase_docs_button")
        // Waits up to 5 seconds for the label; onNodeWithText below then fails if the label sits
        // on more than one node.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(addDocuments).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(addDocuments).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the intent of the next activity started from this activity; a null component gives
        // a null class name, and the assertion fails.
        assertEquals(PurchaseDocumentsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
