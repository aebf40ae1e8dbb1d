package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.flow3.FlowActivityArguments
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import org.koin.core.qualifier.named
import stubs.server.signInMerchant
import app.flowmodel.FlowModel
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import damages.CarArea
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The car-quality damages page from the app's Koin graph: with no damages it shows its empty state; Add opens the
 * add-damage flow on the car areas, and the damage the flow hands back is stored for the evaluation and listed; under
 * the list, the button that says Add opens the flow again and the one that says Confirm hands the damages to the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VelraVioDamagesFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before PurchaseApp starts, so its translations fetch reaches the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", CarArea.FRONT.tk, "Front")
            server.store.addTranslation("msi", "en", "bumper", "Bumper")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /** [step] moves the main looper's clock on, which the sync worker's initial delay has to pass. */
    private fun waitFor(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDamageThatTheAddFlowReturnsIsStoredAndListed() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(41)
        val userId = session.getSessionParams().userId
        loadKoinModules(VelraVioDamagesFragment.damagesModule)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VelraVioDamagesFragment()).commitNow()
        val content = activity.findViewById<ViewSwitcher>(R.id.vsContent)
        waitFor { content.isShown }
        // loaded with no damages: the empty state
        assertEquals(0, content.displayedChild)

        activity.findViewById<View>(R.id.btnAddEmpty).performClick()
        val flow = shadowOf(activity).nextStartedActivityForResult
        val arguments = flow.intent.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!
        assertEquals("damages_carArea_title", arguments.startDestination)

        // the flow's answers: the front's bumper scratched, no accident, one photo
        val answers = ArrayList(arguments.list)
        (answers[0] as FlowModel.SingleFlowModel).value = FlowModel.SingleFlowModel(
            CarArea.FRONT.tk,
            value = FlowModel.SingleFlowModel("global.damages.bumper", value = FlowModel.SingleFlowModel("global.damages.scratch")),
        )
        (answers[2] as FlowModel.PathFlowModel).paths.add("/photos/front.jpg")
        shadowOf(activity).receiveResult(flow.intent, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", answers))

        val list = activity.findViewById<RecyclerView>(R.id.rvCarDamages)
        val title = { list.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        waitFor { title() == "Front: Bumper" }
        assertEquals(1, content.displayedChild)
        assertEquals("Front: Bumper", title())

        var stored: List<String>? = null
        Thread {
            val damage = koin.get<EntityUpdater>().appDatabaseManager.database.changeStore().find(41, userId)
            stored = damage?.items?.map { "${it.area.first.value} ${it.carPart.second.tk} ${it.damageImages.single().absoluteUrl}" }
        }.apply { start() }.join()
        assertEquals(listOf("FRONT bumper /photos/front.jpg"), stored)

        // Under the list: "Add" opens the add-damage flow again, "Confirm" saves the damages for the sync.
        val buttons = activity.findViewById<View>(R.id.vsButton).let { bar ->
            listOf(R.id.btnAdd, R.id.btnConfirm).map { bar.findViewById<Button>(it) }.associateBy { it.text.toString() }
        }
        buttons.getValue("Add").performClick()
        assertEquals(FlowActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        buttons.getValue("Confirm").performClick()
        var confirmed: Any? = null
        waitFor {
            Thread { confirmed = koin.get<EntityUpdater>().appDatabaseManager.pendingDatabase.changeStore().find(41, userId) }
                .apply { start() }.join()
            confirmed != null
        }
        assertNotNull(confirmed)
    }

    /**
     * Two damages listed on a stored evaluation: removing one leaves the other listed, a damage added next joins it,
     * and confirmed, the server ends with the remaining and the added damage.
     */
    @Test
    fun removingOneOfTwoDamagesKeepsTheOtherListedAndSent() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        loadKoinModules(VelraVioDamagesFragment.damagesModule)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = VelraVioDamagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvCarDamages)
        waitFor { activity.findViewById<View>(R.id.vsContent).isShown }
        // the add flow's answers: the front's bumper scratched, one photo
        val add = { photo: String ->
            // with damages listed, the button under the list that says Add
            (activity.findViewById<View>(R.id.btnAddEmpty).takeIf { it.isShown } ?: button(activity, "Add")).performClick()
            val flow = shadowOf(activity).nextStartedActivityForResult
            val answers = ArrayList(flow.intent.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list)
            (answers[0] as FlowModel.SingleFlowModel).value = FlowModel.SingleFlowModel(CarArea.FRONT.tk,
                value = FlowModel.SingleFlowModel("global.damages.bumper", value = FlowModel.SingleFlowModel("global.damages.scratch")))
            (answers[2] as FlowModel.PathFlowModel).paths.add(photo)
            val rows = list.adapter?.itemCount ?: 0
            shadowOf(activity).receiveResult(flow.intent, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", answers))
            waitFor { (list.adapter?.itemCount ?: 0) > rows }
        }
        add("/photos/front.jpg")
        add("/photos/front2.jpg")
        assertEquals(2, list.adapter!!.itemCount)

        // the row menu's "Remove damage" (an AppCompat popup, which Robolectric doesn't show) on the first damage
        page.onDeleteClick(page.adapter.currentList.first().hash)
        // handed to the sync, whose worker has not started: the list keeps the other damage
        val userId = koin.get<EvaluationSessionStorage>().getSessionParams().userId
        val pending = { var items: Int? = null; Thread { items = koin.get<EntityUpdater>().appDatabaseManager.pendingDatabase.changeStore().find(id, userId)?.items?.size }.apply { start() }.join(); items }
        waitFor { pending() == 1 && list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)

        add("/photos/front3.jpg")
        assertEquals(2, list.adapter!!.itemCount)
        button(activity, "Confirm").performClick()
        @Suppress("UNCHECKED_CAST")
        val sent = { ((server.store.inspection(id)["vehicle"] as Map<String, Any?>)["damages"] as List<Map<String, Any?>>).size }
        waitFor(Duration.ofMillis(200)) { sent() == 2 }
        assertEquals(2, sent())
    }

    private fun button(activity: FragmentActivity, text: String): Button =
        listOf(R.id.btnAdd, R.id.btnConfirm).map { activity.findViewById<Button>(it) }.first { it.text.toString() == text }
}
