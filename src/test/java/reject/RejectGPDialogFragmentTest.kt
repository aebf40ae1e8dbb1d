/*
 * Both tests use the same setup. A merchant is signed in, and a PI_APP inspection in
 * GP_PENDING_ACTION with one reject reason is fetched into the app and saved as the session's
 * inspection. An OverviewFragment in a bare activity then receives OpenRejectGp. Each test waits
 * for the dialog's reason group to fill, picks the reason and waits for confirm to enable. The
 * first test expects the server status GP_REJECTED and a closed dialog. The second removes the
 * inspection first and expects the dialog to stay with confirm usable.
 */
package reject

import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.overview.OverviewEventHolder
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import kotlinx.coroutines.runBlocking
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
 * The PI overview's reject request opens the reject dialog with the inspection's reject reasons; picking one and
 * confirming sends the rejection to the gateway and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class RejectGPDialogFragmentTest {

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

    /**
     * Unlike the plain polling loops, this one asserts the condition after the deadline, so a
     * timeout fails the test here.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    @Test
    fun confirmingTheRejectDialogSendsTheRejection() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "GP_PENDING_ACTION")
        // The galvaLio state is set to requested and PENDING, and the single reject reason below
        // gives the dialog exactly one choice.
        server.store.update(inspection, "car.state.galvaLio", mapOf("galvaLioRequested" to true, "status" to "PENDING"))
        server.store.update(inspection, "fields.galvaLio", mapOf("rejectReasons" to listOf(
            mapOf("reasonId" to 4, "translationKey" to "gp_reason_price_too_low", "commentRequired" to false))))
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, and the idle after it runs its queued main-looper
        // work before the event is sent.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OverviewFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // What the guaranteed price screen's reject action sends the overview when the inspection has reject reasons.
        runBlocking { koin.get<OverviewEventHolder>().send(OverviewEventHolder.OpenRejectGp) }

        // dialog is reassigned inside the polling lambda, so the last lookup is still there after
        // the wait.
        var dialog: RejectGPDialogFragment? = null
        // The wait ends only once the dialog's view exists and its reason group has a child; ?: 0
        // covers a missing dialog or view.
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("RejectGPDialogFragment") as RejectGPDialogFragment?
            (dialog?.view?.findViewById<RadioGroup>(R.id.rejectGpReasons)?.childCount ?: 0) > 0
        }
        val reasons = dialog!!.requireView().findViewById<RadioGroup>(R.id.rejectGpReasons)
        val confirm = dialog!!.requireView().findViewById<Button>(R.id.rejectGpConfirm)
        assertEquals(1, reasons.childCount)
        reasons.getChildAt(0).performClick()
        // The test waits on the looper for confirm to become enabled after the pick instead of
        // clicking at once.
        idleUntil { confirm.isEnabled }
        confirm.performClick()

        // inspection is the map createInspection returned, and the test expects the server to
        // update its status in place once the rejection arrives.
        idleUntil { inspection["status"] == "GP_REJECTED" && activity.supportFragmentManager.findFragmentByTag("RejectGPDialogFragment") == null }
    }
    @Test
    fun aRejectionTheGatewayRefusesKeepsTheDialogOpenToTryAgain() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "GP_PENDING_ACTION")
        server.store.update(inspection, "car.state.galvaLio", mapOf("galvaLioRequested" to true, "status" to "PENDING"))
        server.store.update(inspection, "fields.galvaLio", mapOf("rejectReasons" to listOf(
            mapOf("reasonId" to 4, "translationKey" to "gp_reason_price_too_low", "commentRequired" to false))))
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OverviewFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { koin.get<OverviewEventHolder>().send(OverviewEventHolder.OpenRejectGp) }

        var dialog: RejectGPDialogFragment? = null
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("RejectGPDialogFragment") as RejectGPDialogFragment?
            (dialog?.view?.findViewById<RadioGroup>(R.id.rejectGpReasons)?.childCount ?: 0) > 0
        }
        // This test fetches only the confirm button and picks the reason straight from the group,
        // without the child-count check of the first test.
        val confirm = dialog!!.requireView().findViewById<Button>(R.id.rejectGpConfirm)
        dialog!!.requireView().findViewById<RadioGroup>(R.id.rejectGpReasons).getChildAt(0).performClick()
        idleUntil { confirm.isEnabled }
        // The inspection is gone from the gateway meanwhile, so it answers the rejection with an error
        server.store.inspections.remove(id)
        confirm.performClick()

        // The failed rejection is not taken for a sent one: the dialog stays, ready to confirm again
        val shown = { activity.supportFragmentManager.findFragmentByTag("RejectGPDialogFragment") != null }
        // This loop gives the dialog 10 seconds to disappear and does not fail if it stays; the
        // assertion below requires that it is still shown.
        val end = System.currentTimeMillis() + 10_000
        while (shown() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(shown())
        // The confirm button must be enabled again, so the dialog accepts another attempt after
        // the error.
        idleUntil { confirm.isEnabled }
    }
}
