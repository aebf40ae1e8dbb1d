package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDriveBeltAnswerShowsItsRowsAndIsStoredWhenThePageIsLeft() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4715)
        val userId = session.getSessionParams().userId

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", userId).putExtra("inspection_id", 4715)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val pages = { controller.get().findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        val page = { pages()?.childFragmentManager?.primaryNavigationFragment as? ServiceServiceFragment }
        idleUntil { (page()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.service_fragment, pages()?.navController?.currentDestination?.id)

        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rowsBefore = list.adapter!!.itemCount
        val beltRow = page()!!.adapter.visibleItems.indexOfFirst {
            (it as? ServiceViewData.ServiceViewItem)?.item?.translationKey == "service_driveBeltChanged_title"
        }
        list.scrollToPosition(beltRow)
        idleUntil { list.findViewHolderForAdapterPosition(beltRow) != null }
        // "yes" is the question's optionNA button (InspectionYesNoView)
        list.findViewHolderForAdapterPosition(beltRow)!!.itemView.findViewById<InspectionYesNoView>(R.id.swvBinary)
            .binding.optionNA.performClick()
        idleUntil { list.adapter!!.itemCount > rowsBefore }
        assertEquals(rowsBefore + 2, list.adapter!!.itemCount)
        controller.pause().stop()

        val dao = koin.get<EntityUpdater>().appDatabaseManager.database.serviceDao()
        // Room reads off the main thread
        val stored = {
            var changed: Int? = null
            thread { changed = dao.getService(4715, userId)?.driveBeltWasChanged }.join()
            changed
        }
        idleUntil { stored() != null }
        assertEquals(1, stored())
    }
}
