/*
 * Opens OverviewItemActivity the way the overview does for the car status item, then checks the
 * nested navigation it builds: the activity's evaluation nav host holds the car status host, and
 * that host's own nav host holds the equipment page. First a merchant is signed in, one equipment
 * group is seeded, and an inspection is created on the stub, fetched so it is stored, and saved as
 * the session's inspection. Two lambdas walk the fragment managers again on each call, because the
 * fragments do not exist yet right after setup. waitFor polls until the page's list shows its
 * single row.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.featurecarstatus.ui.equipment.CarStatusEquipmentFragment
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import com.calretor.view.CustomTextView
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

/**
 * The overview item host started for the car status section (its show_car_status host destination): it shows the car
 * status host under its title, with the sections' menu and the equipment page listing the inspection's equipment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarStatusHostFragmentTest {

    /**
     * One server for all tests in the class, assigned by the class hook before any test runs.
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

    /**
     * Stopping Koin after each test clears its global context, so no started graph is carried into
     * the next test.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds, idling the main looper between checks. On timeout it returns
     * quietly and leaves the failure to the assertions that follow. The final idle also runs tasks
     * posted by the last change.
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
    fun theCarStatusItemShowsTheHostWithItsEquipmentPage() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // A single group with a single item, so the page's list should end up with exactly one
        // row.
        server.store.catalogue["getMandatoryEquipment"] = listOf(
            mapOf("translationKey" to "equipment_navigation", "exists" to null, "items" to listOf(
                mapOf("id" to 11, "description" to "Navigation", "source" to "vin", "exists" to false)))
        )
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        // The session's inspection id is stored as well as being passed in the intent extras.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // as the overview's openOverviewItem starts it for the car status item
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_car_status).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        // The primaryNavigationFragment of a NavHostFragment's child manager is the destination it
        // currently shows.
        val host = { activity.supportFragmentManager.findFragmentById(R.id.navEvaluationHostFragment)?.childFragmentManager?.primaryNavigationFragment }
        val page = { host()?.childFragmentManager?.findFragmentById(R.id.navHostCarStatusFragment)?.childFragmentManager?.primaryNavigationFragment }
        // Waiting on the row count covers both the inner navigation to the page and the loading of
        // its data.
        waitFor { page()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 1 }

        assertEquals("carOverview_pages_carStatus", activity.binding.toolbarTitle.currentTranslationKey)
        // The host's own recyclerView is the sections' menu, expected to hold the equipment and
        // other-info entries in that order.
        val menu = host()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(
            listOf("equipment_label", "other_info_label"),
            (0 until menu.childCount).map { (menu.getChildAt(it) as CustomTextView).currentTranslationKey }
        )
        val equipment = page() as CarStatusEquipmentFragment
        // The row's yes/no view carries the group's translation key, tying the shown row to the
        // seeded group.
        val row = equipment.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("equipment_navigation", row.findViewById<InspectionYesNoView>(R.id.yesNoView).translationKey)
    }
}
