package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import app.util3.EvaluationSessionStorage
import app.wheel.WheelEntity
import app.wheel.WheelItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The tires-and-brakes host opens its wheels page (VelraVioWheelsFragment) on the installed wheels: the page shows the
 * inspection's stored wheel among the four corners, and a DOT entered on another wheel and a tire type picked for it in
 * the flow manager are stored with it when the page stops. Confirmed, the wheels are submitted only once each passes
 * validation, and the host then goes on to the extra set. The front-left wheel's copy button copies it to the others, and
 * a wheel's damages (stored, or added through the damage use case) are stored with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "h2000dp")
class VelraVioWheelsFragmentTest {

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

    private fun waitFor(timeout: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Stores [stored] as the inspection's installed wheels and opens the tires-and-brakes host on them. */
    private fun openInstalledWheels(inspectionId: Int, stored: List<WheelItem>): Pair<org.robolectric.android.controller.ActivityController<OverviewItemActivity>, () -> List<WheelItem>> {
        val koin = GlobalContext.get()
        server.signInMerchant(koin)
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(inspectionId)
        val userId = session.getSessionParams().userId
        val wheels = koin.get<EntityUpdater>().appDatabaseManager.database.listingStore()
        offMain { wheels.save(WheelEntity(inspectionId, userId, stored)) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", inspectionId)
            .putExtra("host_destination", R.id.show_tires_and_brakes).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val list = { controller.get().findViewById<RecyclerView>(R.id.rvWheels) }
        waitFor { list()?.isVisible == true && list().childCount > 1 }
        // the host shows the page once more as it goes on to the installed wheels
        waitFor(2_000) { false }
        waitFor { list()?.isVisible == true && list().childCount > 1 }
        return controller to { offMain { wheels.find(inspectionId, userId) }?.wheels.orEmpty() }
    }

    @Test
    fun theFrontLeftWheelIsCopiedToTheOthers() {
        val frontLeft = WheelItem("w1", "FRONT_LEFT", "tiresAndBrakes_frontLeftTire_title", 5, 4, 0, -1, "MORE_THAN_50", displayableDOTValue = "1221")
        val (controller, stored) = openInstalledWheels(4716, listOf(frontLeft))
        val list = controller.get().findViewById<RecyclerView>(R.id.rvWheels)
        // only the front-left wheel's row offers the copy
        assertEquals(listOf(true, false), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.btnDuplicateAllTires).isVisible })

        list.getChildAt(0).findViewById<View>(R.id.btnDuplicateAllTires).performClick()
        waitFor(2_000) { false }
        controller.pause().stop()
        waitFor { stored().count { it.tireTypeIndex == 4 } == 4 }
        assertEquals(List(4) { 4 }, stored().map { it.tireTypeIndex })
        assertEquals(List(4) { "1221" }, stored().map { it.displayableDOTValue })
        assertEquals("w1", stored().first().hash)
    }

    @Test
    fun aWheelDamageIsKeptAndAnAddedOneIsStoredWithTheWheel() {
        val image = com.brisavia.purchaseapp.db.common.models.VehicleImageInput("p1", "https://uploads.example/p1.jpg", mimeType = "JPEG")
        val damage = app.wheel.WheelItemDamage("d1", "rim", 1, 0, listOf(image))
        val frontLeft = WheelItem("w1", "FRONT_LEFT", "tiresAndBrakes_frontLeftTire_title", 5, 4, 0, -1, "MORE_THAN_50", listOf(damage), displayableDOTValue = "1221")
        val (controller, stored) = openInstalledWheels(4717, listOf(frontLeft))
        // a damage added to the front-left wheel through the app's use case
        GlobalContext.get().get<app.domain.ExecutorTask<app.wheel2.AddWheelDamageParams>>(org.koin.core.qualifier.named("AddWheelDamageUseCase"))
            .execute(app.wheel2.AddWheelDamageParams(4717, app.wheel2.WheelHash("w1")))
        waitFor(2_000) { false }
        controller.pause().stop()
        waitFor { stored().firstOrNull()?.damages?.size == 2 }
        val damages = stored().first().damages
        assertEquals(listOf(1, -1), damages.map { it.damageTypeIndex })
        assertEquals(listOf(0, -1), damages.map { it.repairMethodIndex })
        assertEquals(listOf("p1" to "https://uploads.example/p1.jpg"), damages.first().damageImages.map { it.hash to it.absoluteUrl })
    }

    @Test
    fun theStoredWheelsAreShownAndAnEnteredDotIsStored() {
        val koin = GlobalContext.get()
        server.signInMerchant(koin)
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4714)
        val userId = session.getSessionParams().userId
        val wheels = koin.get<EntityUpdater>().appDatabaseManager.database.listingStore()
        // the front-left wheel as stored for the inspection
        val frontLeft = WheelItem("w1", "FRONT_LEFT", "tiresAndBrakes_frontLeftTire_title", 5, 4, 0, -1, "MORE_THAN_50", displayableDOTValue = "1221")
        offMain { wheels.save(WheelEntity(4714, userId, listOf(frontLeft))) }

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", 4714)
            .putExtra("host_destination", R.id.show_tires_and_brakes).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val list = { controller.get().findViewById<RecyclerView>(R.id.rvWheels) }
        val dot = { row: Int -> list().getChildAt(row).findViewById<EditText>(R.id.editText) }
        waitFor { list()?.isVisible == true && list().childCount > 1 }
        // the host shows the page once more as it goes on to the installed wheels
        waitFor(2_000) { false }
        waitFor { list()?.isVisible == true && list().childCount > 1 }
        assertEquals(4, list().adapter?.itemCount)
        assertEquals(listOf("1221", ""), listOf(dot(0).text.toString(), dot(1).text.toString()))

        dot(1).setText("0322")
        // and a tire type picked for it in the flow manager
        val activity = controller.get()
        // past the rows' tap debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (list().getChildAt(1).findViewById<ViewGroup>(R.id.singleSelectionContainer).getChildAt(2) as FlowManagerSelectionItemView).binding.root.performClick()
        val flow = shadowOf(activity).nextStartedActivityForResult.intent
        val steps = flow.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list
        val tireType = steps.first { it.translationKey == "tiresAndBrakes_tireType_title" } as SingleFlowModel
        // the flow picks one of the step's options, which carry the wheel's hash
        tireType.value = tireType.items.first { it.translationKey == "tiresAndBrakes_tireType_WINTER" }
        shadowOf(activity).receiveResult(flow, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA, ArrayList(steps)))
        // the pick reaches the list through the wheels' repository
        waitFor(2_000) { false }
        controller.pause().stop()
        val stored = { offMain { wheels.find(4714, userId) }?.wheels.orEmpty() }
        waitFor { stored().getOrNull(1)?.displayableDOTValue == "0322" }
        assertEquals(listOf("1221", "0322", "", ""), stored().map { it.displayableDOTValue })
        assertEquals(listOf(4, 5, -1, -1), stored().map { it.tireTypeIndex })
        assertEquals(listOf("w1", "MORE_THAN_50"), stored()[0].let { listOf(it.hash, it.brake) })
    }

    @Test
    fun confirmedWheelsAreSubmittedOnceValidAndTheHostGoesOnToTheExtraSet() {
        val koin = GlobalContext.get()
        server.signInMerchant(koin)
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4715)
        val userId = session.getSessionParams().userId
        val databases = koin.get<EntityUpdater>().appDatabaseManager
        // four complete wheels (the installed wheels take the first rim type only), but the front-right one has no DOT
        val wheels = listOf("FRONT_LEFT" to "1221", "FRONT_RIGHT" to "", "REAR_LEFT" to "1221", "REAR_RIGHT" to "1221")
            .map { (area, dot) -> WheelItem("h$area", area, "", 5, 4, 0, -1, "MORE_THAN_50", displayableDOTValue = dot) }
        offMain { databases.database.listingStore().save(WheelEntity(4715, userId, wheels)) }

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", 4715)
            .putExtra("host_destination", R.id.show_tires_and_brakes).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.rvWheels) }
        waitFor { list()?.isVisible == true && list().childCount > 1 }
        waitFor(2_000) { false }
        val submitted = { offMain { databases.pendingDatabase.listingStore().find(4715, userId) ?: databases.confirmDatabase.listingStore().find(4715, userId) } }

        activity.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor(2_000) { false }
        assertNull(submitted())

        list().getChildAt(1).findViewById<EditText>(R.id.editText).setText("1221")
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { activity.findViewById<View>(R.id.btnAddExtraSet)?.isShown == true }
        assertEquals(List(4) { "1221" }, submitted()?.wheels?.map { it.displayableDOTValue })
    }
}
