/*
 * Opens the car-quality section through OverviewItemActivity with the extras the overview uses,
 * against the app's Koin graph and a stub backend. Before launch, the first two items that the
 * evaluation item factory creates for inspection 4713 are marked selected. The test then waits
 * until the highlights page's view switcher is shown, and checks the toolbar's translation key and
 * the host's three-entry page strip. The server runs once for the class, and Koin is stopped after
 * each test.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dordetix.VelraVioDordeTix
import app.evaluation.EvaluationItemFactory
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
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
 * The car-quality section, opened from the overview as it opens an item: the host lists its three pages and, with the
 * paint thickness and damages done, goes on to the highlights page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VelraVioHostFragmentTest {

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
     * Polls for up to 20 s, idling the main looper and sleeping each round. It returns quietly on
     * timeout, and a last idle runs any work posted at the end.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSectionShowsItsPagesAndGoesOnToTheHighlights() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        // The section is opened for the inspection id stored here.
        session.saveInspectionId(4713)
        // the paint thickness and damages pages are done
        koin.get<EvaluationItemFactory>().createItems(VelraVioDordeTix(4713, session.getSessionParams().userId), false)
            .take(2).forEach { it.selected = true }
        // host_destination picks the car-quality host, and child_destination 0 is passed as the
        // overview passes it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", 4713)
            .putExtra("host_destination", R.id.show_car_quality).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        val highlights = { activity.findViewById<ViewSwitcher>(R.id.vsContent) }
        // Null until the highlights page inflates, so the check is null-safe.
        waitFor { highlights()?.isShown == true }

        assertEquals("carOverview_pages_velraVio", activity.binding.toolbarTitle.currentTranslationKey)
        // the host's page strip, beside its pages' nav host
        val pages = (activity.findViewById<View>(R.id.navHostVelraVioFragment).parent as View).findViewById<RecyclerView>(R.id.recyclerView)
        // One entry for each page: paint thickness, damages and highlights.
        assertEquals(3, pages.adapter?.itemCount)
        assertTrue(highlights().isShown)
    }
}
