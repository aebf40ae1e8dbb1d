/*
 * Tests the service page of the service documents section in OverviewItemActivity, with one stub
 * BackendServer shared by the class. openPage launches the activity and waits until the page's
 * adapter has rows. answerDriveBeltChanged scrolls to the drive belt row and clicks its yes. The
 * first test checks that the answer adds two rows and that the Room row holds 1 after the page is
 * left. The second hands the stored row to EntityUpdater, waits for the stub server and the local
 * row, then reopens the page and checks the date and mileage rows.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import org.koin.core.qualifier.named
import org.robolectric.android.controller.ActivityController
import stubs.server.signInMerchant
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import kotlin.concurrent.thread

/**
 * The service documents section opens on the service page (nothing answered yet): it shows the service rows, the
 * evaluator answers that the drive belt was changed, which shows its date and mileage rows, and leaving the page stores
 * the answer for the inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ServiceServicePageTest {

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
     * Each round advances the main looper clock by 200 ms with idleFor, so delayed work becomes
     * due. It gives up after 30 s of wall-clock time without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000 // the sync worker starts after its initial delay
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The service documents section opened from the overview, on the service page; returns the page and its activity. */
    private fun openPage(inspectionId: Int, userId: Long): Pair<ActivityController<OverviewItemActivity>, () -> ServiceServiceFragment?> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", userId).putExtra("inspection_id", inspectionId)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val pages = { controller.get().findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        val page = { pages()?.childFragmentManager?.primaryNavigationFragment as? ServiceServiceFragment }
        // Waits for at least one row in the adapter, treating a missing page or adapter as zero.
        idleUntil { (page()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.service_fragment, pages()?.navController?.currentDestination?.id)
        return controller to page
    }

    /** Answers that the drive belt was changed ("yes" is the question's optionNA button, InspectionYesNoView). */
    private fun answerDriveBeltChanged(page: ServiceServiceFragment) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // indexOfFirst gives -1 if no visible item has the drive belt key; the position in
        // visibleItems is used as the adapter position.
        val beltRow = page.adapter.visibleItems.indexOfFirst {
            (it as? ServiceViewData.ServiceViewItem)?.item?.translationKey == "service_driveBeltChanged_title"
        }
        // The row may be off screen, so the list is scrolled and the test waits for its view
        // holder before clicking.
        list.scrollToPosition(beltRow)
        idleUntil { list.findViewHolderForAdapterPosition(beltRow) != null }
        list.findViewHolderForAdapterPosition(beltRow)!!.itemView.findViewById<InspectionYesNoView>(R.id.swvBinary)
            .binding.optionNA.performClick()
    }

    @Test
    fun theDriveBeltAnswerShowsItsRowsAndIsStoredWhenThePageIsLeft() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4715)
        val userId = session.getSessionParams().userId
        val (controller, page) = openPage(4715, userId)

        // Row count before answering; the answer is expected to add exactly two rows, the date and
        // mileage rows the second test checks.
        val rowsBefore = page()!!.adapter.itemCount
        answerDriveBeltChanged(page()!!)
        idleUntil { page()!!.adapter.itemCount > rowsBefore }
        assertEquals(rowsBefore + 2, page()!!.adapter.itemCount)
        // Leaving the page is what should write the answer to the database.
        controller.pause().stop()

        val dao = koin.get<EntityUpdater>().appDatabaseManager.database.serviceDao()
        // Room reads off the main thread
        val stored = {
            var changed: Int? = null
            thread { changed = dao.getService(4715, userId)?.driveBeltWasChanged }.join()
            changed
        }
        idleUntil { stored() != null }
        // The answer is stored as the Int 1, not a Boolean.
        assertEquals(1, stored())
    }

    /**
     * The answer confirmed (handed to the sync as the page's confirm hands its row): the sync sends it and puts the
     * server's copy in the local row, so the page opened again shows the drive belt changed, with its two rows.
     */
    @Test
    fun aSyncedAnswerShowsWhenThePageIsOpenedAgain() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // A forced fetch, blocked on its first result, loads the new inspection from the stub
        // server before the page opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        val (controller, page) = openPage(id, user.id)
        answerDriveBeltChanged(page()!!)
        controller.pause().stop()

        val updater = koin.get<EntityUpdater>()
        val stored = { var row: ServiceEntity? = null; thread { row = updater.appDatabaseManager.database.serviceDao().getService(id, user.id) }.join(); row }
        // Waits until leaving the page has stored the answer locally.
        idleUntil { stored()?.driveBeltWasChanged == 1 }
        // Run on a separate thread and joined, so the test continues once saveEntity has returned.
        thread { updater.saveEntity(stored()!!) }.join()
        @Suppress("UNCHECKED_CAST")
        val sent = { ((server.store.inspection(id)["meta"] as Map<String, Any?>)["evaluation"] as Map<String, Any?>)["driveBeltChanged"] }
        // Both conditions must hold: the server has the answer and the local row can be read, so
        // the page reopened below finds a row.
        idleUntil { sent() == true && stored() != null }

        // A second activity is opened on the same inspection; the first controller stays stopped.
        val (_, again) = openPage(id, user.id)
        val shown = again()!!.adapter.visibleItems.mapNotNull { (it as? ServiceViewData.ServiceViewItem)?.item?.translationKey }
        // The shown keys are the failure message, so a failing run lists what the page did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("service_driveBeltChangeDate_title", "service_driveBeltChangeMileage_title")))
    }
}
