/*
 * A Robolectric test that adds TestDriveHostFragment to a bare FragmentActivity under the app's
 * Koin graph, against a stub backend started once for the class. It saves an inspection id in the
 * session storage before the host is added. It then runs the main looper until a tab is selected,
 * checks the first two tab entries, and checks that the nav host's current page is the mileage
 * fragment carrying that id. Koin is stopped after each test so that the next test's application
 * starts a new graph.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featuretestdrive.ui.mileage.TestDriveMileageFragment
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
import tabs.TabAdapter
import tabs.TabState

/**
 * The test-drive host from the app's Koin graph, for the inspection of the evaluation session: its tabs are the
 * host repository's pages, and the first page that can be opened, the mileage, is selected and shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveHostFragmentTest {

    /**
     * One server serves every test in the class: it is started before the first test and closed
     * after the last.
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
     * Polls with a 20-second deadline: each round runs the queued main-looper tasks, then sleeps
     * 20 ms so background work can post its results. On timeout it returns without failing and
     * leaves the assertions to report the state. The final idle runs anything the last check let
     * through.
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
    fun theHostSelectsAndShowsTheMileagePage() {
        // Saved before the host exists: the page's inspectionId argument is expected to carry this
        // 4712 at the end.
        GlobalContext.get().get<EvaluationSessionStorage>().saveInspectionId(4712)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so that the views inflated during creation use AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = TestDriveHostFragment()
        // commitNow attaches the host synchronously, so its tab RecyclerView can be found on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val tabs = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as TabAdapter
        // Tab entries arrive asynchronously, so this waits until one of them is SELECTED.
        waitFor { tabs.entries.any { it.viewState == TabState.SELECTED } }

        // Compares only the first two entries, as pairs of translation key and tab state.
        assertEquals(
            listOf("testDrive_page_mileage" to TabState.SELECTED, "testDrive_page_testDrive" to TabState.DEFAULT),
            tabs.entries.take(2).map { it.sellerItem.translationKey to it.viewState }
        )
        // The pages live in the child manager of the NavHostFragment nested in the host; its
        // primary navigation fragment is the current destination.
        val pages = (host.childFragmentManager.findFragmentById(R.id.navHostTestDriveActivity) as NavHostFragment)
            .childFragmentManager
        val page = pages.primaryNavigationFragment
        assertTrue(page is TestDriveMileageFragment)
        assertEquals(4712, page!!.requireArguments().getInt("inspectionId"))
    }
}
