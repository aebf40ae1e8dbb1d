package com.brisavia.purchaseapp.solrira.ui.notification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import io.reactivex.schedulers.Schedulers
import java.time.Duration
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
import summary.ActivitySummaryParams

/**
 * A failed verification from the overview (nav_evaluation_host, hosted under navEvaluationHostFragment as HostFragment's
 * layout has it): for an inspection whose verification failed on the stand-in server, fetched and stored, the overview
 * shows the failure-reasons link; tapping it opens the failure-reasons sheet, which lists the server's reasons; checking
 * a reason as corrected and closing the sheet stores the check in the verification table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class FailedReasonNotificationDialogTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "verification_reason_tires", "Tyre pictures")
            server.store.addTranslation("msi", "en", "verification_reason_documents", "Registration papers")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theFailureReasonsOfAFailedVerificationAreListedAndCorrected() {
        val koin = GlobalContext.get()
        val (id, userId) = failedInspection()
        val (sheet, boxes) = openReasons()
        boxes.first().performClick()
        close(sheet)

        val dao = koin.get<EntityUpdater>().appDatabaseManager.database.verificationDao()
        val stored = waitFor { dao.observeVerification(id, userId).subscribeOn(Schedulers.io()).blockingGet()?.items?.takeIf { items -> items.first().isChecked } }
        assertEquals(listOf(true, false), stored.map { it.isChecked })
    }

    /** With every reason checked (the verification has no general comment to check), the overview's submit goes on to the summary. */
    @Test
    fun aFailedEvaluationWithItsReasonsCheckedIsSubmittedAgain() {
        val (id, _) = failedInspection("WVWZZZ1JZXW000001")
        val (sheet, boxes) = openReasons()
        boxes.forEach { it.performClick() }
        close(sheet)
        val activity = sheet.requireActivity()
        // the submit button's own button takes the click
        val submit = waitFor { activity.findViewById<ViewGroup>(R.id.submitInspection)?.takeIf { it.isShown } }
        views(submit).first { it !== submit && it.hasOnClickListeners() }.performClick()

        // the sync finds nothing pending: the summary opens to submit the evaluation again
        val summary = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity", summary.component?.className)
        assertEquals(id, summary.getParcelableExtra<ActivitySummaryParams>("extraParams")?.inspectionId)
    }

    private fun failedInspection(vin: String? = null): Pair<Int, Long> {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "SUBMITTED")
        val id = inspection["inspectionId"] as Int
        vin?.let { server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to it)) }
        server.store.failVerification(id, mapOf("verification_reason_tires" to "blurred", "verification_reason_documents" to null), null)
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        return id to user.id
    }

    /** Opens the overview, taps its failure-reasons link and waits for the sheet's reasons. */
    private fun openReasons(): Pair<FailedReasonNotificationDialog, List<CheckBox>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { this.id = R.id.navEvaluationHostFragment })
        val host = NavHostFragment.create(R.navigation.nav_evaluation_host)
        activity.supportFragmentManager.beginTransaction().add(R.id.navEvaluationHostFragment, host).commitNow()
        val link = waitFor { activity.findViewById<TextView>(R.id.tvFailureReasons)?.takeIf { it.isShown } }
        // the link shows its label (the key, untranslated here)
        assertEquals("carInfo_failureReasons_link", link.text.toString())
        link.performClick()

        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<FailedReasonNotificationDialog>().firstOrNull() }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvReasons)
        val expected = listOf("Tyre pictures", "Registration papers")
        val boxes = waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            list.children.map { it.findViewById<CheckBox>(R.id.cbReason) }.toList().takeIf { boxes -> boxes.map { it.text.toString() } == expected }
        }
        return sheet to boxes
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    private fun close(sheet: FailedReasonNotificationDialog) {
        // the sheet's cancel button takes clicks 600 ms apart from the clock's start (Robolectric's clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.buttonCancel).performClick()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in time")
    }
}
