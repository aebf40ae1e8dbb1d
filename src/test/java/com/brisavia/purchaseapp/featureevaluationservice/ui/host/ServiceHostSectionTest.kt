/*
 * Reports the service and accident pages for inspection 4713 through ServiceHostRepository before
 * the activity exists, so the host starts from that state. It then launches OverviewItemActivity
 * with the section's destination extras and polls until CyreRioFragment is the primary page of the
 * nav host. Only then does it check the title key, the list size, the destination and the
 * visibility. The class shares one stub BackendServer and stops Koin after each test.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationservice.ui.notes.CyreRioFragment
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

/**
 * The overview item opened on the service documents section (its host destination show_car_service_document): the
 * service host lists its three sections and opens the first one not yet done, here the other notes, the service and
 * accident sections having been completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ServiceHostSectionTest {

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
    fun theServiceSectionShowsItsListAndTheFirstUnfinishedPage() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4713)
        val userId = session.getSessionParams().userId
        // as the service and accident pages report their completion
        koin.get<ServiceHostRepository>().navigate(ServiceHostNavParams(4713, userId, "services_menuItem_service"))
        koin.get<ServiceHostRepository>().navigate(ServiceHostNavParams(4713, userId, "services_menuItem_accident"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", userId).putExtra("inspection_id", 4713)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        // setup() takes the activity from create through resume and makes it visible.
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        val pages = { activity.findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        // Polls for up to 20 s of wall-clock time, idling the main looper and sleeping 20 ms per
        // round. On timeout it falls through to the assertions, which then report the wrong page.
        val end = System.currentTimeMillis() + 20_000
        while (pages()?.childFragmentManager?.primaryNavigationFragment !is CyreRioFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs work posted during the last round.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("carOverview_pages_documents", activity.binding.toolbarTitle.currentTranslationKey)
        // Three rows in the activity's RecyclerView, one per section of the host.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        assertEquals(R.id.notes_fragment, pages()?.navController?.currentDestination?.id)
        // isShown needs the view and all its ancestors visible, so a hidden page fails here even
        // when it is the current destination.
        assertTrue(pages()!!.childFragmentManager.primaryNavigationFragment!!.requireView().isShown)
    }
}
