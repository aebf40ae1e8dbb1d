/*
 * Drives the highlights fragment under Robolectric against the app's Koin graph and a stub
 * backend. Add-flow results are passed straight to onActivityResult, so the flow itself never
 * runs. One test checks the empty state and then a single row titled from the server's
 * translations. The other seeds damage options, signs in, fetches the inspection and runs the
 * reference-data sync so the add flow offers each area's parts. It then confirms two highlights
 * and polls the server's copy of the inspection until they arrive.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import damages.CarArea
import java.time.Duration
import java.util.concurrent.TimeUnit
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
 * The car-quality highlights screen from the app's Koin graph: with no highlights it shows its empty state; the answers
 * that the add flow hands back become a row, labelled in the server's translations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VelraVioHighlightsFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before PurchaseApp starts, so its translations fetch reaches the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // The area's key and the part's key get separate translations; the row title joins
            // them as "Wheels: Alloy wheels".
            server.store.addTranslation("msi", "en", CarArea.WHEELS.tk, "Wheels")
            server.store.addTranslation("msi", "en", "highlights_part_alloyWheels", "Alloy wheels")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Called with a condition that is never true, as in waitFor(2_000) { false }, it simply runs
     * the main looper for about that long.
     */
    private fun waitFor(timeout: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHighlightThatTheAddFlowReturnsIsListed() {
        GlobalContext.get().get<EvaluationSessionStorage>().saveInspectionId(31)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = VelraVioHighlightsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val content = activity.findViewById<ViewSwitcher>(R.id.vsContent)
        // Shown only once loading ends, so the empty-state check below doesn't see a half-loaded
        // screen.
        waitFor { content.isShown }
        // loaded with no highlights: the empty state
        assertEquals(true to 0, content.isShown to content.displayedChild)

        // The answers nest: the area-title step's value is the area model, and that model's value
        // is the part model.
        val part = FlowModel.SingleFlowModel("highlights_part_alloyWheels")
        val area = FlowModel.SingleFlowModel(CarArea.WHEELS.tk, value = part)
        val answers = arrayListOf(
            FlowModel.SingleFlowModel("highlights_area_title", value = area),
            FlowModel.PathFlowModel("highlights_more_photo_question", mutableListOf("/photos/wheel.jpg")),
        )
        // Passes the list under "data" with the flow's request code and completed result, as
        // FlowActivity would return it.
        fragment.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", answers))

        val list = activity.findViewById<RecyclerView>(R.id.rvCarHighlights)
        // Null until the first row is laid out, so the wait below can poll it safely.
        val title = { list.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        waitFor { title() == "Wheels: Alloy wheels" }
        // The switcher has moved from the empty state (child 0) to the list (child 1).
        assertEquals(1, content.displayedChild)
        assertEquals("Wheels: Alloy wheels", title())
    }

    /** A car part of the server's damage options: its translation key and value, with no damage types. */
    private fun part(value: String, key: String) =
        mapOf("__typename" to "DamageCarPart", "value" to value, "translationKey" to key, "damageTypes" to emptyList<Any>())

    /**
     * The add flow offers each area's car parts from the reference data that the app synced from the server's damage
     * options; two highlights picked there are stored and reach the server with their areas and parts.
     */
    @Test
    fun theAreasOfferTheirPartsAndTwoPickedHighlightsReachTheServer() {
        val koin = GlobalContext.get()
        // The server returns these in catalogue order: two rims under WHEELS and the dashboard
        // under INTERIOR.
        server.store.catalogue["damageOptions"] = listOf(
            mapOf("__typename" to "DamageArea", "area" to "WHEELS", "carParts" to listOf(
                part("FRONT_LEFT_RIM", "highlights_part_frontLeftRim"), part("FRONT_RIGHT_RIM", "highlights_part_frontRightRim"))),
            mapOf("__typename" to "DamageArea", "area" to "INTERIOR", "carParts" to listOf(part("DASHBOARD", "highlights_part_dashboard"))),
        )
        // The returned user's id is used both to create the inspection and to fetch it.
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // Forced and blocking, so the inspection is fetched from the server before the sync and
        // the screen start.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        // the reference-data sync that the home screen starts
        koin.get<ObservableUseCase<Any, NetworkResult<Unit>>>(named("DrataTorUseCase")).executeObservable(Any())
            .timeout(20, TimeUnit.SECONDS).blockingLast()
        // Set after the sync so the fragment reads this inspection's id.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = VelraVioHighlightsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { activity.findViewById<ViewSwitcher>(R.id.vsContent).isShown }
        // Robolectric records the started flow instead of launching it, so its intent can be read
        // back below.
        activity.findViewById<View>(R.id.btnAddEmpty).performClick()
        val flow = shadowOf(activity).nextStartedActivityForResult
        val arguments = flow.intent.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!
        // The first flow step holds the areas, and each area's items are its parts.
        val areas = arguments.list[0] as FlowModel.SingleFlowModel
        // single fails if an area's key is missing or appears twice.
        val parts = { area: CarArea -> areas.items.single { it.translationKey == area.tk }.items.map { it.translationKey } }
        // The parts keep the order in which the server listed them.
        assertEquals(listOf("highlights_part_frontLeftRim", "highlights_part_frontRightRim"), parts(CarArea.WHEELS))
        assertEquals(listOf("highlights_part_dashboard"), parts(CarArea.INTERIOR))

        // two highlights picked in the flow: an area, one of its parts and a photo each
        listOf(CarArea.WHEELS to "highlights_part_frontRightRim", CarArea.INTERIOR to "highlights_part_dashboard").forEach { (area, part) ->
            val answers = arrayListOf(
                FlowModel.SingleFlowModel("highlights_area_title", value = FlowModel.SingleFlowModel(area.tk, value = FlowModel.SingleFlowModel(part))),
                FlowModel.PathFlowModel("highlights_more_photo_question", mutableListOf("/photos/${area.id}.jpg")),
            )
            fragment.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", answers))
            // Lets the first highlight be handled before the second result arrives.
            waitFor(2_000) { false }
        }
        val list = activity.findViewById<RecyclerView>(R.id.rvCarHighlights)
        waitFor { list.adapter?.itemCount == 2 }
        activity.findViewById<View>(R.id.btnConfirm).performClick()

        // Reads meta.highlights from the server's inspection; missing meta or highlights gives an
        // empty list.
        @Suppress("UNCHECKED_CAST")
        val sent = { ((server.store.inspection(id)["meta"] as Map<String, Any?>?)?.get("highlights") as List<Map<String, Any?>>?).orEmpty() }
        // the sync worker starts after its initial delay, which the main looper's clock has to pass
        val deadline = System.currentTimeMillis() + 30_000
        while (sent().size < 2 && System.currentTimeMillis() < deadline) {
            // Each round moves the main looper's clock 200 ms forward so delayed work becomes due;
            // the sleep lets background threads run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // Sent in pick order, with the server's area and part values rather than translation keys.
        assertEquals(listOf("WHEELS" to "FRONT_RIGHT_RIM", "INTERIOR" to "DASHBOARD"), sent().map { it["area"] to it["part"] })
    }
}
