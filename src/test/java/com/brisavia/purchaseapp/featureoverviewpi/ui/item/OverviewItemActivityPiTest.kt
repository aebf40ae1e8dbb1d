/*
 * Hosts the PI overview fragment in a bare activity and follows a tap on its Reports section to
 * the item activity that the tap starts. The server stub is started once for the class and given
 * the English text for the REPORTS section's title key, which is the text the test waits for and
 * taps. Before the fragment is added, the signed-in merchant's unfinished PI is fetched through
 * the app's fetch use case and its id is saved in the session storage.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui.item

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import com.brisavia.purchaseapp.featurereportspi.ui.host.ReportsHostFragment
import com.calretor.view.CustomTextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview2.OverviewSection
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * Tapping a section on the PI overview starts the PI overview item screen for it, which shows that section's host
 * under the section's title, the toolbar showing no title of its own beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewItemActivityPiTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", OverviewSection.REPORTS.title, "Reports")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Order 0 makes this the outer rule, wrapped around the compose rule.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * The empty rule launches no activity of its own; it finds the compositions of the activities
     * that the test builds itself.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun tappingASectionOpensItsHost() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst waits for the first result, so the fetch has finished before the overview
        // fragment is created.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val overview = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, before the main looper is run.
        overview.supportFragmentManager.beginTransaction().add(android.R.id.content, OverviewFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 20 s for the section's translated title to appear in the compose tree.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Reports").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Reports").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the intent instead of starting the activity, so the test builds the
        // item activity itself from that same intent.
        val started = shadowOf(overview).nextStartedActivityForResult.intent
        assertEquals(OverviewItemActivityPi::class.java.name, started.component?.className)
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = item.supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ReportsHostFragment)
        // The title text view holds the section's translation key, while the toolbar's own title
        // is left unset.
        assertEquals("eva_app_pi_reports", item.findViewById<CustomTextView>(R.id.toolbarTitle).currentTranslationKey)
        assertNull(item.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
