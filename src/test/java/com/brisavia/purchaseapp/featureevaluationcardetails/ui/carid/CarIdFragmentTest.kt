/*
 * Runs the car-id Compose page inside CarDetailsHostFragment under Robolectric and checks what
 * reaches the BackendServer. openCarIdPage signs a merchant in and creates an inspection with the
 * given identifiers, plus a second inspection in the same branch when another car is given. It
 * force-fetches the inspection, stores the branch locally, sets the session and opens the host on
 * the VIN item. It returns the inspection id and a getter for the shown page. The tests find
 * Compose nodes by text and by set-text index, confirm, and wait for TalneTecFragment before
 * reading the server's identifiers, while the last test pauses the host with the VIN dialog open.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.TalneTecFragment
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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
 * The car details host (CarDetailsHostFragment of the app's Koin graph) opened on its VIN item for a branch that enters
 * licence plates shows the car-id page (CarIdFragment over app.carid2's view model) with the stored
 * identifiers; an edited internal number, confirmed, is sent with the VIN to the backend, and an edited licence plate
 * is looked up in the branch, giving the car's VIN; an edited VIN is sent once its dialog is confirmed; each time the
 * host moves on to the VIN info page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarIdFragmentTest {

    /**
     * One server for all tests of the class; each test adds its own branch and inspections to the
     * shared store.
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
     * Order 0 makes StopKoinRule the outer rule, so Koin is stopped only after the Compose rule
     * has finished its own teardown.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * An empty Compose rule launches no activity; the test starts its own, and the rule finds the
     * Compose content shown there.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 30 seconds while running the main looper, returns without failing on
     * timeout, and idles once more at the end.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The host opened on its VIN item for an inspection with these identifiers, in a branch that enters licence plates. */
    private fun openCarIdPage(identifiers: Map<String, Any?>, otherCar: Map<String, Any?>? = null): Pair<Int, () -> Any?> {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")["id"] as Int
        otherCar?.let { server.store.update(server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED"), "vehicle.identifiers", it) }
        val inspection = server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.identifiers", identifiers)
        val id = inspection["inspectionId"] as Int
        // Loads the inspection into the app and blocks for the first result before the page opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        val db = koin.get<EntityUpdater>().appDatabaseManager
        // the branch as the user's branches are stored, with the licence plate lookup on; Room refuses the main thread
        Executors.newSingleThreadExecutor().submit {
            db.localDatabase.branchDao().insertBranches(BranchEntity(branch, "Berlin", "DE", true))
        }.get()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Reads the page shown by the host's inner nav host afresh at each call, since a confirm
        // navigates on.
        val page = { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        waitFor { page() is CarIdFragment }
        return id to page
    }

    /**
     * The identifiers map the server holds for the inspection; the casts fail if vehicle or
     * identifiers is missing.
     */
    private fun identifiers(id: Int) = (server.store.inspection(id)["vehicle"] as Map<*, *>)["identifiers"] as Map<*, *>

    @Test
    fun theCarIdPageShowsTheStoredIdentifiersAndSendsTheEditedOnes() {
        val (id, page) = openCarIdPage(mapOf("vin" to "WVWZZZ1JZXW000001", "externalId" to "4711"))
        // The stored external id being shown means the page has loaded its data.
        waitFor { compose.onAllNodesWithText("4711").fetchSemanticsNodes().isNotEmpty() }

        // The text fields in order, as the tests use them: index 0 is the VIN, 1 the licence plate
        // and 2 the internal number.
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("4712")
        compose.onNodeWithText("car_identifiers_confirm_button").performClick()
        waitFor { page() is TalneTecFragment }

        // The VIN goes to the server unchanged, alongside the edited internal number.
        assertEquals("WVWZZZ1JZXW000001", identifiers(id)["vin"])
        assertEquals("4712", identifiers(id)["externalId"])
        assertEquals(TalneTecFragment::class, page()!!::class)
    }

    @Test
    fun aLicencePlateTheBackendKnowsGivesItsVinAndMovesTheHostOn() {
        val (id, page) = openCarIdPage(
            mapOf("vin" to "WVWZZZ1JZXW000001", "externalId" to "4711"),
            otherCar = mapOf("licensePlate" to "B-AB 123", "vin" to "WVWZZZ1JZXW000002"),
        )
        waitFor { compose.onAllNodesWithText("4711").fetchSemanticsNodes().isNotEmpty() }

        // Only the plate is typed; the VIN that reaches the server comes from the other
        // inspection's car.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("B-AB 123")
        compose.onNodeWithText("car_identifiers_confirm_button").performClick()
        waitFor { page() is TalneTecFragment }

        // Plate, VIN and internal number in that order, with the internal number kept as stored.
        assertEquals(listOf("B-AB 123", "WVWZZZ1JZXW000002", "4711"),
            listOf(identifiers(id)["licensePlate"], identifiers(id)["vin"], identifiers(id)["externalId"]))
        assertEquals(TalneTecFragment::class, page()!!::class)
    }

    @Test
    fun aChangedVinIsSentOnlyOnceItsDialogIsConfirmed() {
        val (id, page) = openCarIdPage(mapOf("vin" to "WVWZZZ1JZXW000001", "externalId" to "4711"))
        waitFor { compose.onAllNodesWithText("4711").fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("WVWZZZ1JZXW000003")
        compose.onNodeWithText("car_identifiers_confirm_button").performClick()
        // The confirm opens the update-VIN dialog first, and until that dialog is confirmed the
        // server keeps the old VIN.
        waitFor { compose.onAllNodesWithText("car_identifiers_dialog_updateVin_confirm").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("WVWZZZ1JZXW000001", identifiers(id)["vin"])

        compose.onNodeWithText("car_identifiers_dialog_updateVin_confirm").performClick()
        waitFor { page() is TalneTecFragment }

        assertEquals("WVWZZZ1JZXW000003", identifiers(id)["vin"])
        assertEquals(TalneTecFragment::class, page()!!::class)
    }

    @Test
    fun aChangedVinIsNotSentWhenThePageIsLeftWithItsDialogOpen() {
        val (id, page) = openCarIdPage(mapOf("vin" to "WVWZZZ1JZXW000001", "externalId" to "4711"))
        waitFor { compose.onAllNodesWithText("4711").fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("WVWZZZ1JZXW000003")
        compose.onNodeWithText("car_identifiers_confirm_button").performClick()
        waitFor { compose.onAllNodesWithText("car_identifiers_dialog_updateVin_confirm").fetchSemanticsNodes().isNotEmpty() }

        // the VIN of the inspection's car details as the page saves them on the device
        val userId = GlobalContext.get().get<EvaluationSessionStorage>().getSessionParams().userId
        val details = GlobalContext.get().get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository()
        // Reads on a new single-thread executor and runs the suspend fetch with runBlocking, so
        // the main thread never touches the database.
        val savedVin = { Executors.newSingleThreadExecutor().submit<String?> { runBlocking { details.fetchCarDetail(id, userId).vin } }.get() }
        assertEquals("WVWZZZ1JZXW000001", savedVin())

        // the host is paused (the user leaves the app) with the dialog still open
        val host = (page() as Fragment).requireParentFragment().requireParentFragment()
        // Capping the host at STARTED pauses it and its children while leaving them added.
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.STARTED).commitNow()
        val end = System.currentTimeMillis() + 3_000
        // Gives any save up to 3 seconds; the wait ends early only if the stored VIN changes,
        // which the assertions below would then reject.
        waitFor { savedVin() != "WVWZZZ1JZXW000001" || System.currentTimeMillis() > end }

        // Neither the device's copy nor the server's VIN changed while the dialog stayed open.
        assertEquals("WVWZZZ1JZXW000001", savedVin())
        assertEquals("WVWZZZ1JZXW000001", identifiers(id)["vin"])
    }
}
