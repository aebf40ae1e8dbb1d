package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flow.BaseFlowItem
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import vin.inspection.EvreVoNextStepParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecDetailsFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import com.brisavia.purchaseapp.featurecarinformationpi.ui.host.CarInformationHostFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI VIN info page's "enter manually" opens the manual flow's summary, which starts the flow activity at the make
 * step; the model the flow hands back shows in the summary's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EvreVoFragmentTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The main looper's clock passes with the wait, as the host's tab shows after a short delay on it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun enterManuallyOpensTheSummaryThatShowsTheModelTheFlowHandsBack() {
        val koin = GlobalContext.get()
        loadKoinModules(OverviewTalneTecDetailsFragment.diModule)
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        val cars = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository()
        Executors.newSingleThreadExecutor().submit {
            runBlocking { cars.saveCarDetail(CarDetailEntity(id, user.id, vin = "WVWZZZ1JZXW000001", make = "VW")) }
        }.get()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id)
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = item.supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        // The car information's pages stand in its host's own nav host, under its tabs
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CarInformationHostFragment }
        val pages = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.carInfoNavHost) as NavHostFragment
        // The host shows its first page, the car-id page, of its own; the VIN info page is shown once it has
        idleUntil { pages.childFragmentManager.primaryNavigationFragment is PiCarIdFragment }
        pages.navController.navigate(R.id.show_pi_overview_vin_info_fragment)
        idleUntil { pages.childFragmentManager.primaryNavigationFragment is OverviewTalneTecDetailsFragment }
        val page = pages.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The page shows the stored car (its make) before "enter manually" is tapped
        idleUntil { "VW" in page.findViewById<RecyclerView>(R.id.carInfoItems).texts() }
        page.findViewById<View>(R.id.btnEnterManually).performClick()

        idleUntil { host.childFragmentManager.primaryNavigationFragment is EvreVoFragment }
        val started = shadowOf(item).nextStartedActivityForResult
        assertEquals(DalteNixFlowActivity::class.java.name, started.intent.component?.className)
        // The flow's steps pick make, main type, build year, body type and sub type through the flow's use case;
        // its last step hands the chosen model back to the summary as the flow activity does (the summary's step, name, id)
        val flow = koin.get<ObservableUseCase<EvreVoNextStepParams, *>>(named("EvreVoUseCase"))
        listOf("mainType" to "VW", "buildYear" to "Golf", "bodyType" to "2019", "subType" to "Hatchback", "model" to "1.4 TSI")
            .forEach { (next, picked) ->
                flow.executeObservable(EvreVoNextStepParams(user.id, "vin_manualFlow_${next}_title", picked.lowercase() to picked, true, false, null))
                    .blockingFirst()
            }
        val chosen = BaseFlowItem.FlowTerminalItem("vin_manualFlow_info_title", "Golf Trendline", "model-7")
        shadowOf(item).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("vin_flow_result_item", chosen))

        val summary = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val rows = summary.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.visibility == View.VISIBLE && rows.childCount > 0 }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        idleUntil { "Golf Trendline" in rows.texts() }

        // Confirming sends the chosen model by its id, the ecode, as the PI inspection's, with the build year and the
        // stored VIN (which leaving the car-id page before it had loaded must not have emptied), to the gateway
        summary.findViewById<View>(R.id.btnManualInfoConfirm).performClick()
        val model = { ((server.store.inspection(id)["vehicle"] as Map<*, *>)["model"] as Map<*, *>?).orEmpty() }
        idleUntil { model()["ecode"] != null }
        val vin = (server.store.inspection(id)["car"] as Map<*, *>)["vin"]
        assertEquals(listOf("model-7", "2019", "WVWZZZ1JZXW000001"), listOf(model()["ecode"], model()["buildDate"], vin))
    }
}
