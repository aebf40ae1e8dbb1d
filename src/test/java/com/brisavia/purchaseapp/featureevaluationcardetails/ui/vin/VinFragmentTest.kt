/*
 * Opens the car details host with its VIN page and checks that the page shows the inspection's
 * stored VIN and sends an edited one. The backend is a local BackendServer shared by the class.
 * The inspection is first created in its store, then fetched into the app through the Koin fetch
 * use case and made the session's current evaluation. Only then is the host added to a plain
 * `FragmentActivity`, so the page reads data that is already in place. `waitFor` pumps the main
 * looper while background work finishes, and Koin is stopped after the test.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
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
 * The car details' VIN page, opened by its host (CarDetailsHostFragment of the app's Koin graph) on the overview's car
 * details item for the evaluation of the session: it shows the inspection's stored VIN, and a VIN entered and confirmed
 * there is submitted to the backend for the inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VinFragmentTest {

    /**
     * A single server is started before the test and closed after it; its store holds the
     * inspection the page reads and writes.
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
     * Stopping the global Koin context lets the next test's application start a fresh one.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls up to 20 seconds, idling the main looper and sleeping 20 ms per pass; on timeout it
     * returns without failing, and the final idle flushes late tasks.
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
    fun theVinPageShowsTheStoredVinAndSubmitsAnEnteredOne() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // An unfinished app inspection at a new branch; its VIN is then set both in the vehicle
        // identifiers and on the car.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW000001"))
        server.store.update(inspection, "car", mapOf("vin" to "WVWZZZ1JZXW000001"))
        val id = inspection["inspectionId"] as Int
        // `blockingFirst` waits for the forced fetch's first result, so the app has loaded the
        // inspection before the page is built.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        // The session's inspection id is the one the host and its VIN page work on.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The `child_destination` argument makes the host open its VIN page.
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_fragment) }
        // `commitNow` adds the host synchronously, so its child fragments can be looked up right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val pages = { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager }
        // The page's input is filled once the stored VIN is loaded; waiting on a non-empty text
        // covers that.
        waitFor { (pages().primaryNavigationFragment as? VinFragment)?.binding?.vinInput?.text?.isNotEmpty() == true }

        val page = pages().primaryNavigationFragment as VinFragment
        val binding = page.binding!!
        // The unformatted text is compared, so any display formatting of the input does not
        // matter.
        assertEquals("WVWZZZ1JZXW000001", binding.vinInput.unFormattedVinText)

        binding.vinInput.setText("WAUZZZ8V5KA000002")
        binding.internalNumberInput.setText("A-17")
        // the confirm button is a loading button; its inner button (R.id.button) takes the click
        binding.btnConfirm.findViewById<android.view.View>(R.id.button).performClick()
        // Re-reads the inspection from the server's store on each call, so the wait sees the
        // update once the submit arrives.
        val car = { server.store.inspection(id)["car"] as Map<*, *> }
        waitFor { car()["vin"] == "WAUZZZ8V5KA000002" }
        assertEquals("WAUZZZ8V5KA000002", car()["vin"])
    }
}
