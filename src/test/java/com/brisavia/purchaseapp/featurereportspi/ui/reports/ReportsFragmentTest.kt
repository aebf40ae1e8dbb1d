/*
 * Signs a merchant in on the local backend server, creates a PI inspection there and fetches it
 * into the app. It then seeds the local database with a notes draft and a report and opens the PI
 * overview item activity straight at the reports destination. The test digs through three nested
 * fragment managers to reach the reports page, checks the loaded notes and file name, edits the
 * notes and confirms. It then polls the pending database for both rows. Database calls go through
 * off so they run on a separate thread, and Koin is stopped after the test so the next test builds
 * a fresh graph.
 */
package com.brisavia.purchaseapp.featurereportspi.ui.reports

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.report.models.ReportItem
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import com.brisavia.purchaseapp.featurereportspi.ui.host.ReportsHostFragment
import kotlin.concurrent.thread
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI reports section (opened from the PI overview item screen) shows the inspection's stored notes and
 * its attached report under the inspection's stock number; the notes confirmed there are stored for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ReportsFragmentTest {

    /**
     * One backend server is shared by every test of the class; it starts before the first test and
     * closes after the last.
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

    @After
    fun stopApp() = stopKoin()

    /**
     * Unlike the preview test's helper, this one asserts the condition after the 20 second poll,
     * so a timeout fails the test right here.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    /**
     * Runs work on a new thread and blocks until it ends, for database calls kept off the main
     * thread. The !! throws if work returned null, which is why callers with nullable lookups wrap
     * the result in a list and unwrap it with first().
     */
    private fun <T> off(work: () -> T): T {
        var result: T? = null
        thread { result = work() }.join()
        return result!!
    }

    @Test
    fun theReportsPageShowsTheStoredReportAndStoresTheConfirmedNotes() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // Stores the inspection id in the session before the activity opens; the user id read back
        // from the session keys the rows seeded below.
        val userId = koin.get<EvaluationSessionStorage>().apply { saveInspectionId(id) }.getSessionParams().userId
        val databases = koin.get<EntityUpdater>().appDatabaseManager
        // a draft of the notes and an attached report
        off {
            databases.database.otherNotesDao().insertOtherNotes(OtherNotesEntity(id, userId, comment = "brakes worn"))
            databases.database.reportDao().insertReport(ReportEntity(id, userId, technicalReport = ReportItem("content://reports/1")))
        }

        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java,
            Intent(RuntimeEnvironment.getApplication(), OverviewItemActivityPi::class.java)
                .putExtra("host_destination", R.id.show_host_reports_pi)).setup()
        // Lets the navigation reach the host destination and create its nested fragments before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as ReportsHostFragment
        // The reports page sits two nav hosts deep: the activity's host holds the section, and the
        // section's own host holds the page.
        val page = (section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ReportsFragment
        val notes = page.requireView().findViewById<EditText>(R.id.editText)
        waitFor { notes.text.toString() == "brakes worn" }
        val file = page.requireView().findViewById<TextView>(R.id.selectedFileText)
        assertEquals(View.VISIBLE, file.visibility)
        // The file name comes from the inspection id, not from the stored content URI: an id of 12
        // gives SN12.pdf.
        assertEquals("SN$id.pdf", file.text.toString())

        notes.setText("brakes and tyres worn")
        page.requireView().findViewById<View>(R.id.confirmButton).performClick()

        // Reads from the pending database, not the main one the draft was seeded into, so a
        // non-null value shows the confirm wrote it there.
        val notesStored = { off { listOf(databases.pendingDatabase.otherNotesDao().getOtherNotes(id, userId)) }.first()?.comment }
        val reportStored = { off { listOf(databases.pendingDatabase.reportDao().findReport(id, userId)) }.first()?.technicalReport?.technicalReport }
        // Both values must be present before they are compared, since either row may be written
        // first.
        waitFor { notesStored() != null && reportStored() != null }
        assertEquals("brakes and tyres worn", notesStored())
        assertEquals("content://reports/1", reportStored())
    }
}
