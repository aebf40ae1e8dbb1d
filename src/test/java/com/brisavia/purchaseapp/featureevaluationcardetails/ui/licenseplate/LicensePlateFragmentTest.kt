/*
 * Opens CarDetailsHostFragment in a plain FragmentActivity at its VIN page, then moves it to the
 * licence plate page. It types a plate into the Compose field and taps load, then polls the stub
 * server for a new inspection of that car. Before the host starts, the inspection is created on
 * the server, fetched with a forced update, and its id is saved in the session storage. The
 * register catalogue maps the plate to a VIN, and the new inspection's car and branch are checked
 * against that VIN and the page's branch.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.destinations.ShowLicensePlateFragment
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The car details' licence plate page, opened in its host (CarDetailsHostFragment of the app's Koin graph) by the
 * app's ShowLicensePlateFragment destination: a plate entered and loaded there is checked and submitted to the backend,
 * which starts an inspection of the registered car in the page's branch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class LicensePlateFragmentTest {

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
     * The lower order makes this the outer rule, so it wraps the compose rule's setup and
     * teardown.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * The empty compose rule launches no activity of its own; it finds the Compose content of the
     * activity that the test builds.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Unlike an asserting wait, it returns quietly on the 30 s timeout, so a timeout surfaces as a
     * failure in the step that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs tasks posted after the condition first held.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLoadedPlateStartsAnInspectionOfItsCarInTheBranch() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")["id"] as Int
        val inspection = server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        server.store.catalogue["vehicleRegister"] = listOf(mapOf("licensePlate" to "B-LP 639", "vin" to "WVWZZZ1JZXW000639"))

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup(), so it is in place when onCreate runs and the fragments
        // inflate their views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Looked up again on each call because the inner nav host exists only once the host's view
        // has been created.
        val navHost = { host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment }
        // The test navigates only after the host has shown its own VIN page, so that page is not
        // shown on top of the plate page.
        waitFor { navHost().childFragmentManager.primaryNavigationFragment is VinFragment }
        // Builds the destination id and the arguments (evaluation type, branch, user) that the
        // plate page reads.
        val page = ShowLicensePlateFragment(EvaluationType.FULL_EVA, branch, user.id)
        navHost().navController.navigate(page.destinationId, page.arguments)
        waitFor { navHost().childFragmentManager.primaryNavigationFragment is LicensePlateFragment }

        compose.onNodeWithTag("LicensePlateTextField").performTextInput("B-LP 639")
        compose.onNodeWithTag("LoadDataButton").performClick()
        // The new inspection is any inspection other than the seeded one whose vehicle, rendered
        // with its nested maps, contains the plate.
        val started = { server.store.inspections.values.firstOrNull { it["inspectionId"] != id && it["vehicle"].toString().contains("B-LP 639") } }
        waitFor { started() != null }
        val car = started()!!
        assertEquals(branch, (car["branch"] as Map<*, *>)["id"])
        assertEquals("WVWZZZ1JZXW000639", (car["car"] as Map<*, *>)["vin"])
    }
}
