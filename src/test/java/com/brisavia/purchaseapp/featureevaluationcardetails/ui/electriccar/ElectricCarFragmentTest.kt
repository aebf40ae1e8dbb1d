package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.data.db.DatabaseSyncManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import java.util.concurrent.Executors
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
import stubs.server.Store
import org.koin.core.Koin
import androidx.fragment.app.Fragment

/**
 * The car details' electric car page, opened in its host (CarDetailsHostFragment of the app's Koin graph) by the
 * show_electric_car_fragment item: the answers given there are stored for the inspection when the page is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ElectricCarFragmentTest {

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

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame() // the screen recomposes on the test's frame clock
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun questions(view: View?): List<InspectionYesNoView> = when (view) {
        is InspectionYesNoView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { questions(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A signed-in merchant's unfinished evaluation of an electric car (the host lists the electric car page for one), fetched and opened. */
    private fun electricCarInspection(koin: Koin): Pair<Store.User, Int> {
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.engine", mapOf("fuelType" to "ELECTRIC"))
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        return user to id
    }

    /** The car details host opened on the electric car page; answers the activity and a getter of the page. */
    private fun openInCarDetailsHost(): Pair<FragmentActivity, () -> Fragment?> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_electric_car_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return activity to { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
    }

    @Test
    fun confirmedAnswersAreStoredForTheInspection() {
        val koin = GlobalContext.get()
        val (user, id) = electricCarInspection(koin)
        val (activity, page) = openInCarDetailsHost()
        waitFor { questions(page()?.view).size == 3 }

        // The battery is not leased, the charging cables are there (the view's optionYES answers no, its optionNA yes); a
        // battery report first, whose capacity, left empty, refuses the confirm, then none: the hidden capacity no longer blocks.
        val (leased, report, cables) = questions(page()?.view)
        leased.binding.optionYES.performClick()
        report.binding.optionNA.performClick()
        cables.binding.optionNA.performClick()
        compose.onNode(hasClickAction()).performClick()
        waitFor { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("electricCar_validation_error",
            activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        report.binding.optionYES.performClick()
        compose.onNode(hasClickAction()).performClick()

        val databases = koin.get<DatabaseSyncManager>()
        val stored = {
            Executors.newSingleThreadExecutor().submit<ElectricCarData?> {
                listOf(databases.pendingDatabase, databases.confirmDatabase)
                    .firstNotNullOfOrNull { it.electricCarDao().getElectricCar(id, user.id)?.electricCarData }
            }.get()
        }
        waitFor { stored() != null }
        val data = stored()
        assertEquals(false, data?.isBatteryLeased)
        assertEquals(false, data?.isBatteryConditionsReportAvailable)
        assertEquals(true, data?.hasChargingCables)
    }

    private fun <T : View> views(view: View?, type: Class<T>): List<T> = listOfNotNull(view?.takeIf { type.isInstance(it) }?.let(type::cast)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: emptyList())

    /**
     * "Leased" answered yes shows the leasing cost field; "battery report" answered yes shows the capacity row, whose tap
     * opens the flow manager over the capacities, and the capacity picked there is shown on the row.
     */
    @Test
    fun leasingShowsItsCostAndTheCapacityIsPickedInTheFlowManager() {
        val koin = GlobalContext.get()
        val (user, id) = electricCarInspection(koin)
        val (activity, page) = openInCarDetailsHost()
        waitFor { questions(page()?.view).size == 3 }
        val (leased, report) = questions(page()?.view)
        leased.binding.optionNA.performClick()
        val cost = { views(page()?.view, InspectionTextFieldNaView::class.java).firstOrNull() }
        waitFor { cost() != null }
        assertEquals(View.VISIBLE, cost()!!.visibility)
        cost()!!.naEditText.performClick() // no leasing cost known: the N/A tick stays
        repeat(10) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(true, cost()!!.naEditText.isChecked)
        report.binding.optionNA.performClick()
        val capacity = { views(page()?.view, FlowManagerSelectionItemView::class.java).firstOrNull() }
        waitFor { capacity() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's tap debounce
        capacity()!!.binding.root.performClick()
        val flow = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FlowActivity::class.java.name, flow.component?.className)
        val steps = flow.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list
        val step = steps.first() as FlowModel.SingleFlowModel
        step.value = step.items.first { it.translationKey == "electricCar_batteryCondition_50To75" }
        shadowOf(activity).receiveResult(flow, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA, ArrayList(steps)))
        waitFor { capacity()?.binding?.header?.currentTranslationKey == "electricCar_batteryCondition_50To75" }
        assertEquals("electricCar_batteryCondition_50To75", capacity()!!.binding.header.currentTranslationKey)
    }

    /** Leased with a cost typed in, a battery report with its capacity picked, and two photos: confirmed, all are stored and sent, the photos uploaded. */
    @Test
    fun confirmedAnswersAndPhotosReachTheServer() {
        val koin = GlobalContext.get()
        val (user, id) = electricCarInspection(koin)
        val (activity, page) = openFromOverview(user, id)
        waitFor { questions(page()?.view).size == 3 }
        val (leased, report, cables) = questions(page()?.view)
        leased.binding.optionNA.performClick()
        report.binding.optionNA.performClick()
        cables.binding.optionYES.performClick()
        waitFor { views(page()?.view, InspectionTextFieldNaView::class.java).isNotEmpty() }
        views(page()?.view, InspectionTextFieldNaView::class.java).first().findViewById<android.widget.EditText>(R.id.editText).let { edit -> "120".forEach { edit.append("$it"); repeat(3) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        views(page()?.view, FlowManagerSelectionItemView::class.java).first().binding.root.performClick()
        val flow = shadowOf(activity).nextStartedActivityForResult.intent
        val steps = flow.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list
        (steps.first() as FlowModel.SingleFlowModel).let { step -> step.value = step.items.first { it.translationKey == "electricCar_batteryCondition_50To75" } }
        shadowOf(activity).receiveResult(flow, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA, ArrayList(steps)))
        val photos = java.io.File(activity.filesDir, "photos").apply { mkdirs() }
        val paths = arrayListOf("a", "b").map { java.io.File(photos, "$it.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        page()!!.onActivityResult(CameraActivity.REQUEST_CODE, CameraActivity.RESULT_IMAGES, Intent().putExtra("area", "electricCar_supportingImages_title").putStringArrayListExtra("value", ArrayList(paths)))
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        val databases = koin.get<DatabaseSyncManager>()
        val stored = { Executors.newSingleThreadExecutor().submit<ElectricCarData?> { databases.pendingDatabase.electricCarDao().getElectricCar(id, user.id)?.electricCarData }.get() }
        waitFor { stored() != null }
        assertEquals(12000, stored()?.batteryLeasingCostPerMonthInMinorUnits)
        assertEquals("HEALTH_50_75", stored()?.batteryHealth?.name)
        assertEquals(paths, stored()?.supportingDocuments?.map { it.absoluteUrl })
        // the sync sends them where the inspection is read back: the answers with the cost, the two photos uploaded
        val documents = { (sent(id, "vehicle.images") as List<*>).map { it as Map<*, *> }.filter { it["part"] == "ELECTRIC_VEHICLE" } }
        waitForSync { documents().size == 2 }
        assertEquals("[LEASED, 12000, HEALTH_50_75, false]", listOf("vehicle.engine.batteryOwnership", "meta.evaluation.batteryLeasingCostPerMonthInMinorUnits",
            "vehicle.engine.batteryHealth", "meta.evaluation.hasChargingCables").map { sent(id, it) }.toString())
        assertEquals(listOf(listOf<Byte>(1, 2, 3), listOf<Byte>(1, 2, 3)),
            documents().map { server.store.uploads[(it["absoluteUrl"] as String).substringAfterLast('/')]?.bytes?.toList() })
    }

    /**
     * Leased, with a cost typed in: the field shows it. N/A then ticked stays ticked and no cost is sent; once the sync
     * has put the server's copy in the local row, the page opened again shows the answers, N/A ticked.
     */
    @Test
    fun aLeasingCostTickedNotAvailableStaysTickedAndIsShownAgainAfterTheSync() {
        val koin = GlobalContext.get()
        val (user, id) = electricCarInspection(koin)
        val (_, page) = openFromOverview(user, id)
        waitFor { questions(page()?.view).size == 3 }
        val (leased, report, cables) = questions(page()?.view)
        leased.binding.optionNA.performClick()
        report.binding.optionYES.performClick()
        cables.binding.optionNA.performClick()
        val cost = { views(page()?.view, InspectionTextFieldNaView::class.java).firstOrNull() }
        waitFor { cost() != null }
        cost()!!.findViewById<View>(R.id.naHintView).performClick() // the empty field's title, tapped, gives way to the input
        "120".forEach { cost()!!.inputEditText.run { text.insert(selectionStart, "$it") }; frames(3) } // typed at the cursor
        assertEquals("120", cost()!!.inputEditText.text.toString())
        assertEquals(true, cost()!!.inputEditText.isShown && cost()!!.inputEditText.width > 0)
        cost()!!.naEditText.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the main looper's next pass, before the screen's next frame
        frames(10)
        assertEquals(true, cost()!!.naEditText.isChecked)
        compose.onAllNodes(hasClickAction()).onLast().performClick()

        val local = { Executors.newSingleThreadExecutor().submit<ElectricCarData?> { koin.get<DatabaseSyncManager>().database.electricCarDao().getElectricCar(id, user.id)?.electricCarData }.get() }
        waitForSync { local()?.isBatteryLeased != null } // the sync has put the server's copy in the local row
        assertEquals(listOf(false, null), listOf(sent(id, "meta.evaluation.isBatteryLeasingCostAvailable"), sent(id, "meta.evaluation.batteryLeasingCostPerMonthInMinorUnits")))
        val (_, again) = openInCarDetailsHost()
        waitFor { questions(again()?.view).size == 3 && views(again()?.view, InspectionTextFieldNaView::class.java).isNotEmpty() }
        assertEquals("[YES, NO, YES]", questions(again()?.view).map { it.getState() }.toString())
        assertEquals(true, views(again()?.view, InspectionTextFieldNaView::class.java).first().naEditText.isChecked)
    }

    /** A leasing cost typed in, then N/A ticked and unticked: the cost typed is the one stored. */
    @Test
    fun aTypedLeasingCostIsKeptWhenNotAvailableIsTickedAndUnticked() {
        val koin = GlobalContext.get()
        val (user, id) = electricCarInspection(koin)
        val (_, page) = openInCarDetailsHost()
        waitFor { questions(page()?.view).size == 3 }
        val (leased, report, cables) = questions(page()?.view)
        leased.binding.optionNA.performClick()
        report.binding.optionYES.performClick()
        cables.binding.optionNA.performClick()
        val cost = { views(page()?.view, InspectionTextFieldNaView::class.java).firstOrNull() }
        waitFor { cost() != null }
        cost()!!.findViewById<View>(R.id.naHintView).performClick()
        "120".forEach { cost()!!.inputEditText.run { text.insert(selectionStart, "$it") }; frames(3) }
        cost()!!.naEditText.performClick()
        frames(10)
        cost()!!.naEditText.performClick()
        frames(10)
        assertEquals(listOf("120", false), listOf(cost()!!.inputEditText.text.toString(), cost()!!.naEditText.isChecked))
        compose.onAllNodes(hasClickAction()).onLast().performClick()

        val databases = koin.get<DatabaseSyncManager>()
        val stored = {
            Executors.newSingleThreadExecutor().submit<ElectricCarData?> {
                listOf(databases.pendingDatabase, databases.confirmDatabase)
                    .firstNotNullOfOrNull { it.electricCarDao().getElectricCar(id, user.id)?.electricCarData }
            }.get()
        }
        waitFor { stored() != null }
        assertEquals(12000, stored()?.batteryLeasingCostPerMonthInMinorUnits)
    }

    /** The electric car page opened from the inspection's overview item; answers the activity and a getter of the page. */
    private fun openFromOverview(user: Store.User, id: Int): Pair<OverviewItemActivity, () -> Fragment?> {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_car_details).putExtra("child_destination", R.id.show_electric_car_fragment)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        return activity to { activity.supportFragmentManager.findFragmentById(R.id.navEvaluationHostFragment)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.navHostCarDetailsFragment)?.childFragmentManager?.primaryNavigationFragment }
    }

    /** [count] frames of the screen's clock, each with the main looper's work. */
    private fun frames(count: Int) = repeat(count) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }

    /** Waits while the main looper's clock moves on: the sync worker starts after its initial delay. */
    private fun waitForSync(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /** The value at [path] of the server's inspection [id]. */
    private fun sent(id: Int, path: String): Any? = path.split('.').fold(server.store.inspection(id) as Any?) { map, key -> (map as? Map<*, *>)?.get(key) }
}
