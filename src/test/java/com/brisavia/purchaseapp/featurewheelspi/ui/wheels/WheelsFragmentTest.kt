/*
 * Opens the PI wheels page inside the overview item activity, against a local backend where the
 * inspection is first created on the server, then fetched into the app and saved as the session's
 * current one. openPage walks down three nested navigation hosts to reach the page. One test feeds
 * the selection screen's result straight into onActivityResult, confirms, and checks both the
 * local source and the section the server received. The other confirms with nothing picked and
 * checks the validation marks. waitFor pumps the main looper between checks.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.WheelsUiItem
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import com.brisavia.purchaseapp.featurewheelspi.ui.host.WheelsHostFragment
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
import wheelssource.WheelsLocalSource

/**
 * The PI overview item screen opened on the wheels section shows the wheels page with its fields; the values the
 * user picks on the selection screen are stored for the inspection when confirmed and reach the server; a confirm with
 * nothing picked keeps both rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class WheelsFragmentTest {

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
     * Polls for up to 20 s, idling the looper and sleeping 20 ms; unlike the test-drive helper it
     * does no final idle, and a timeout just falls through to the assertions.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The wheels page of a new PI of the signed-in merchant, opened from the overview item screen. */
    private fun openPage(): Pair<WheelsFragment, Int> {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // A new inspection of type PI_APP with status PI_UNFINISHED in a new branch "Berlin"; the
        // returned map carries its "inspectionId".
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst waits for the first result, so the inspection is already in the app's data
        // when the activity starts.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // host_destination points the item screen at the wheels section, which openPage then finds
        // as the primary navigation fragment.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id).putExtra("host_destination", R.id.show_wheels_pi)
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup().get()
        // Runs the pending fragment and navigation transactions, so the lookups below find the
        // fragments; if one is missing, a cast throws.
        shadowOf(Looper.getMainLooper()).idle()

        val itemHost = item.supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = itemHost.childFragmentManager.primaryNavigationFragment as WheelsHostFragment
        val page = (section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as WheelsFragment
        return page to id
    }

    @Test
    fun theWheelsSectionShowsItsFieldsAndStoresTheUsersChoice() {
        val (page, id) = openPage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows with no Loading item means both fields have been loaded.
        waitFor { list.adapter?.itemCount == 2 && page.adapter.items.none { it is WheelsUiItem.Loading } }
        assertEquals(listOf("eva_app_pi_wheels_tire_type", "eva_app_pi_wheels_rim_type"), page.adapter.items.map { it.key })

        // Each pick pairs a field key with a nested model holding the chosen option's key,
        // matching what the page reads from the "data" extra.
        val picks = arrayListOf<FlowModel>(
            FlowModel.SingleFlowModel("eva_app_pi_wheels_tire_type", value = FlowModel.SingleFlowModel("WINTER")),
            FlowModel.SingleFlowModel("eva_app_pi_wheels_rim_type", value = FlowModel.SingleFlowModel("STEEL"))
        )
        // Plays the selection screen finishing with completed results, without starting that
        // screen.
        page.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", picks))
        shadowOf(Looper.getMainLooper()).idle()
        // each field's row shows its header over the picked option
        val row = list.layoutManager!!.findViewByPosition(0)!!
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.tvHeader).visibility)
        assertEquals("WINTER", row.findViewById<com.calretor.view.CustomTextView>(R.id.tvTitle).text.toString())
        page.requireView().findViewById<android.view.View>(R.id.button_confirm).performClick()

        val store = GlobalContext.get().get<WheelsLocalSource>()
        // read returns null until the confirm has written the inspection's wheels.
        waitFor { store.read(id) != null }
        val stored = store.read(id)!!.map { it as WheelsUiItem.SingleSelectionListItem }
        // selectedIndex indexes each row's options, so the stored picks map back to the option
        // keys.
        assertEquals(listOf("WINTER", "STEEL"), stored.map { it.options[it.selectedIndex].key })
        // the sync sends them as the inspection's primary wheels
        val sent = { ((server.store.inspection(id)["sections"] as Map<*, *>?)?.get("piSubmitWheels") as Map<*, *>?)?.get("wheels") as List<*>? }
        // idleFor moves the looper clock forward 200 ms on each pass, so delayed sync work runs
        // before the server is checked again.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); sent() != null }
        // Each sent wheel is reduced to its tire and rim pair, and the set of pairs must be
        // exactly one pair.
        assertEquals(setOf(listOf("WINTER", "STEEL")), sent()!!.map { (it as Map<*, *>).let { w -> listOf(w["tireType"], w["rimType"]) } }.toSet())
    }

    @Test
    fun aConfirmWithNothingPickedKeepsBothRowsMarked() {
        val (page, _) = openPage()
        waitFor { page.adapter.itemCount == 2 && page.adapter.items.none { it is WheelsUiItem.Loading } }
        page.requireView().findViewById<android.view.View>(R.id.button_confirm).performClick()
        // Every row must be a selection item whose validation failed.
        waitFor { page.adapter.items.all { (it as? WheelsUiItem.SingleSelectionListItem)?.validationResult?.isAllAnnotatedFieldsValid == false } }
        assertEquals(listOf("eva_app_pi_wheels_tire_type", "eva_app_pi_wheels_rim_type"), page.adapter.items.map { it.key })
    }
}
