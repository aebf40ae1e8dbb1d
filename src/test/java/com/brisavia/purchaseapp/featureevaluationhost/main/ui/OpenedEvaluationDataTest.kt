/*
 * Starts the app under Robolectric on an inspection built on BackendServer with engine, mileage
 * and flag values, and opens it from MainActivity. It then checks the car details pages and the
 * damages page against the server. The pages are mounted in separate FragmentActivity instances,
 * the car details pages through CarDetailsHostFragment with a child destination. Answers the app
 * would collect in FlowActivity are handed to the pages as that activity's results. Server state
 * is read through value's dot paths, and local rows through Room off the main thread. waitFor
 * advances the main looper's clock so that delayed sync work can run.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.DatabaseSyncManager
import app.domain.ExecutorTask
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.notification.NavigationDataModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import damages.CarArea
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import mileage.params.MileageParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ui.items.Item

/**
 * A full evaluation opened from the start (MainActivity with a push message's navigation data, as the app opens an
 * evaluation whose list row is disabled): the host's first load stores the fetched inspection, so the car details'
 * pages work on the server's values and a confirmed test-drive mileage reaches the server with the rest of the
 * inspection's car details as the server has them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OpenedEvaluationDataTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves the class; each test creates its own user and inspection, and data
            // from earlier tests stays on the server.
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Set by openEvaluation, and used to find the server's copy and the local rows.
     */
    private var userId = 0L
    private var inspectionId = 0

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theCarInfoPageShowsTheServersEngineData() {
        openEvaluation()
        val page = carDetailsPage(R.id.show_car_info_fragment)
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // From the server's engine (kw 110, hp 150, cylinder 4), the page shows "110 / 150" and
        // "4".
        waitFor { texts(list()).contains("110 / 150") }

        // The message lists every text found, which shows what the page did display when the check
        // fails.
        assertTrue(texts(list()).toString(), texts(list()).containsAll(listOf("110 / 150", "4")))
    }

    @Test
    fun damagesWithPhotosReachTheServerEachPhotoUploadedOnce() {
        openEvaluation()
        // A bare FragmentActivity with the app theme is used, because the damages page is added
        // directly rather than reached by navigation.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val page = VelraVioDamagesFragment()
        // commitNow attaches the page synchronously, so its views exist for the wait below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { activity.findViewById<View>(R.id.vsContent).isShown }
        // The Add and Confirm buttons share one lookup and are told apart by their shown label.
        val button = { text: String -> listOf(R.id.btnAdd, R.id.btnConfirm).map { activity.findViewById<Button>(it) }.first { it.text.toString() == text } }
        // the add flow's answers (car area, part, damage, a photo whose bytes name it), as the existing damage tests give them
        val add = { area: CarArea, part: String, damage: String ->
            (activity.findViewById<View>(R.id.btnAddEmpty).takeIf { it.isShown } ?: button("Add")).performClick()
            val flow = shadowOf(activity).nextStartedActivityForResult
            val answers = ArrayList(flow.intent.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list)
            (answers[0] as FlowModel.SingleFlowModel).value = FlowModel.SingleFlowModel(area.tk,
                value = FlowModel.SingleFlowModel("global.damages.$part", value = FlowModel.SingleFlowModel("global.damages.$damage")))
            val photo = File(activity.filesDir, "$part.jpg").apply { writeBytes(part.toByteArray()) }
            // the page hands the flow its one photo question each time: this damage's photo only
            (answers[2] as FlowModel.PathFlowModel).paths.apply { clear() }.add(photo.path)
            val rows = page.adapter.itemCount
            shadowOf(activity).receiveResult(flow.intent, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", answers))
            waitFor { page.adapter.itemCount > rows }
        }
        // Each add opens the flow, fills its answers and returns them as RESULT_FLOW_COMPLETED,
        // then waits for one more row. The photo file's bytes are the part name, so each upload
        // can be matched to its damage later.
        add(CarArea.FRONT, "bumper", "scratch")
        add(CarArea.LEFT, "headlight", "broken")
        // the row menu's "Remove damage" (an AppCompat popup, which Robolectric doesn't show) on the headlight
        page.onDeleteClick(page.adapter.currentList.first { it.carPart == "headlight" }.hash)
        // Removing the headlight leaves one damage, so only the bumper and the tailgate are
        // expected to be sent.
        waitFor { page.adapter.itemCount == 1 }
        add(CarArea.REAR, "tailgate", "dent")
        // Confirm sends the damages and their photos to the server.
        button("Confirm").performClick()

        // each damage names the address its photo was uploaded to, and each photo was uploaded once
        val uploads = server.store.uploads
        // Builds one string per server damage: its area, then the decoded bytes of each image's
        // upload. The upload key is the last path segment of absoluteUrl. For example, a front
        // damage whose one upload holds "bumper" becomes "FRONT [bumper]".
        val sent = { (value(server.store.inspection(inspectionId), "vehicle.damages") as List<*>).map { it as Map<*, *> }.map { damage ->
            "${damage["area"]} " + (damage["images"] as List<*>).map { uploads[((it as Map<*, *>)["absoluteUrl"] as String).substringAfterLast('/')]?.bytes?.let(::String) }
        } }
        // Exactly two damages are expected; the removed headlight must not be among them.
        waitFor { sent().size == 2 }
        assertEquals(listOf("FRONT [bumper]", "REAR [tailgate]"), sent())
        // Counts the uploads holding each part's bytes, so a photo sent twice would show up as 2.
        assertEquals(listOf(1, 1), listOf("bumper", "tailgate").map { photo -> uploads.values.count { String(it.bytes) == photo } })
    }

    @Test
    fun theAdditionalInfoPagesConfirmStoresItsAnswers() {
        openEvaluation()
        val page = carDetailsPage(R.id.show_additional_info_fragment)
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rvAdditionalInfo) }
        waitFor { rows(list()).isNotEmpty() }
        // pick also sets two owners and the first option in every other selection row.
        pick(page()!!, rows(list()), "additionalInfo_vatType_title" to "additionalData_taxDeductible_title")
        // Every selection has to show as answered before the text rows are filled in.
        waitFor { rows(list()).filterIsInstance<Item.SingleSelectionListItem>().all { it.selectedItemIndex >= 0 } }
        // input scrolls each row into view first, so its EditText exists to type into.
        input(list()!!, rows(list()).first { it is Item.DatePickerTextItem }).setText("15/06/2019")
        input(list()!!, rows(list()).first { it is Item.Co2EmissionItem }).setText("128")
        // The chosen answers as shown, kept to compare against the reopened page.
        val answers = rows(list()).filterIsInstance<Item.SingleSelectionListItem>().map { it.translationKey to it.selectedItemIndex }
        page()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()

        // the sync sends the answers and puts the server's copy in the local row, which the page shows when re-opened
        val inspection = server.store.inspection(inspectionId)
        // The server's totalOwnerCount of 2 comes from the two owners pick chose.
        waitFor { value(inspection, "vehicle.condition.totalOwnerCount") == 2 }
        // The local additional-info row, which the sync writes from the server's copy.
        val stored = { offMainThread { GlobalContext.get().get<DatabaseSyncManager>().database.carDetailDao().getAdditionalInfo(inspectionId, userId) } }
        waitFor { stored()?.numberOfOwners != null }
        // The typed date is kept in the local row exactly as entered.
        assertEquals("15/06/2019", stored()?.firstRegistrationDate)
        // A new host instance, so the page reads its answers from the local row again.
        val again = carDetailsPage(R.id.show_additional_info_fragment)
        val shown = { rows(again()?.view?.findViewById(R.id.rvAdditionalInfo)).filterIsInstance<Item.SingleSelectionListItem>() }
        waitFor { shown().isNotEmpty() }
        // Only the keys answered on the first page are compared.
        assertEquals(answers, shown().map { it.translationKey to it.selectedItemIndex }.filter { (key, _) -> key in answers.toMap() })

        // confirmed unchanged, the answers reach the server as they stand there
        val sent = listOf("vehicle.condition", "vehicle.engine", "flags", "meta.evaluation").map { value(inspection, it).toString() }
        // A change in lastChangedTime shows that the second confirm reached the server.
        val changed = inspection["lastChangedTime"]
        again()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { inspection["lastChangedTime"] != changed }
        // The text forms of the four sections must be the same before and after, since the
        // unchanged confirm sends back the values the server already had.
        assertEquals(sent, listOf("vehicle.condition", "vehicle.engine", "flags", "meta.evaluation").map { value(inspection, it).toString() })
    }

    @Test
    fun vatNotDeductibleAsksTheOwnerTypeAtOnceAndTheReopenedPageConfirmsUnchanged() {
        openEvaluation()
        val page = carDetailsPage(R.id.show_additional_info_fragment)
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rvAdditionalInfo) }
        waitFor { rows(list()).isNotEmpty() }
        input(list()!!, rows(list()).first { it is Item.DatePickerTextItem }).setText("15/05/2021")
        input(list()!!, rows(list()).first { it is Item.Co2EmissionItem }).setText("128")
        // Choosing "not deductible" makes the owner type row appear, and the next wait is for that
        // row.
        pick(page()!!, rows(list()), "additionalInfo_vatType_title" to "additionalData_taxDeductible_not_title")
        val ownerType = { rows(list()).filter { it.translationKey == "additionalInfo_carOwnerType_title" } }
        waitFor { ownerType().isNotEmpty() }
        // This time pick gets only the owner type row.
        pick(page()!!, ownerType(), "additionalInfo_carOwnerType_title" to "carOwnerType_companyOrSoleProprietorship_title")
        waitFor { rows(list()).filterIsInstance<Item.SingleSelectionListItem>().all { it.selectedItemIndex >= 0 } }
        page()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()

        val inspection = server.store.inspection(inspectionId)
        // The company or sole proprietorship option reaches the server as COMPANY.
        waitFor { value(inspection, "meta.evaluation.currentOwnerType") == "COMPANY" }
        assertEquals("COMPANY", value(inspection, "meta.evaluation.currentOwnerType"))
        val stored = { offMainThread { GlobalContext.get().get<DatabaseSyncManager>().database.carDetailDao().getAdditionalInfo(inspectionId, userId) } }
        // Locally, the same choice is stored as ownerType 1.
        waitFor { stored()?.ownerType == 1 }
        val again = carDetailsPage(R.id.show_additional_info_fragment)
        // The owner type row on the reopened page shows that it has read the stored choice.
        waitFor { rows(again()?.view?.findViewById(R.id.rvAdditionalInfo)).any { it.translationKey == "additionalInfo_carOwnerType_title" } }
        val changed = inspection["lastChangedTime"]
        again()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { inspection["lastChangedTime"] != changed }
        // A confirm with nothing changed must still reach the server.
        assertTrue(inspection["lastChangedTime"] != changed)
    }

    @Test
    fun aConfirmedMileageReachesTheServerWhileTheVinNoteAndReadableMileageStay() {
        openEvaluation()
        // The mileage confirm use case is run directly, with the mileage as a string and without
        // opening its page.
        GlobalContext.get().get<ExecutorTask<MileageParams>>(named("CarInfoMileageConfirmUseCase"))
            .execute(MileageParams(inspectionId, userId, "104990"))

        val inspection = server.store.inspection(inspectionId)
        // The server's mileage goes from the 88120 set up in openEvaluation to 104990, stored as
        // an Int.
        waitFor { value(inspection, "vehicle.condition.mileage") == 104990 }
        assertEquals(104990, value(inspection, "vehicle.condition.mileage"))
        // The readable flag and the VIN note set in openEvaluation must come back unchanged with
        // the mileage.
        assertEquals(true, value(inspection, "flags.canReadMileage"))
        assertEquals("VIN plate behind windscreen, readable", value(inspection, "meta.evaluation.vinNote"))
    }

    /** Stores the full evaluation on the server and opens MainActivity on it; returns when the host has fetched it. */
    private fun openEvaluation() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.put(inspection, "vehicle.model", mapOf("make" to "Skoda", "model" to "Octavia", "buildDate" to "2019-03-01"))
        // The engine values feed the car info page test, and the mileage, flag and note below feed
        // the mileage test.
        server.store.put(inspection, "vehicle.engine", mapOf("kw" to 110, "hp" to 150, "cylinder" to 4))
        server.store.put(inspection, "vehicle.condition", mapOf("mileage" to 88120))
        server.store.put(inspection, "flags.canReadMileage", true)
        server.store.put(inspection, "meta.evaluation.vinNote", "VIN plate behind windscreen, readable")
        userId = user.id
        inspectionId = inspection["inspectionId"] as Int
        val opened = Intent(app, MainActivity::class.java)
            .putExtra("key_notification_navigation_data", NavigationDataModel(inspectionId, "eva-auction-ended"))
        // setup runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // the fetched (and stored) inspection sends the host on to its overview, over the graph's first one
        val sections = { activity.findViewById<View>(R.id.navEvaluationHostFragment)?.let { Navigation.findNavController(it) } }
        // Without this wait, the pages opened next could read the local database before the
        // inspection is in it.
        waitFor { sections()?.previousBackStackEntry != null }
    }

    /** The car details' page [child], opened in its host as the overview's car details item opens it. */
    private fun carDetailsPage(child: Int): () -> Fragment? {
        // The theme is set before setup, so views inflated during create use it.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to child) }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Returned as a function, so each call finds the nested NavHostFragment's current primary
        // fragment, which exists only after navigation has run.
        return { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
    }

    /**
     * Walks a dot path through nested maps, and any missing key or non-map level yields null. For
     * example, "vehicle.engine.kw" gives 110 for the inspection set up above.
     */
    @Suppress("UNCHECKED_CAST")
    private fun value(inspection: Map<String, Any?>, path: String): Any? =
        path.split('.').fold(inspection as Any?) { map, key -> (map as? Map<String, Any?>)?.get(key) }

    /**
     * Collects the text of every TextView under a view, depth first; a null view gives an empty
     * list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The adapter's current list, or empty when the list is null or its adapter is not a
     * ListAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView?): List<Item> = (list?.adapter as? ListAdapter<Item, *>)?.currentList.orEmpty()

    /** The text input of the list's row that shows [row], once the row is laid out. */
    private fun input(list: RecyclerView, row: Item): EditText {
        // indexOf relies on item equality to find the row's adapter position.
        val position = rows(list).indexOf(row)
        // Scrolling binds the row, so its view holder exists for the lookup.
        list.scrollToPosition(position)
        val field = { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<EditText>(R.id.editText) }
        waitFor { field() != null }
        return field()!!
    }

    /** Answers the selection [rows] as the flow screen does: [answers] by row, two owners, the first option of the others. */
    private fun pick(page: Fragment, rows: List<Item>, vararg answers: Pair<String, String>) {
        // Pairs given in answers override the two-owner default, since the later map wins on equal
        // keys.
        val chosen = mapOf("additionalInfo_totalOwners_title" to "2") + answers
        // Each selection row becomes a flow answer holding the option chosen for its key, or else
        // its first option.
        val choices = rows.filterIsInstance<Item.SingleSelectionListItem>().map { row ->
            FlowModel.SingleFlowModel(row.translationKey, value = FlowModel.SingleFlowModel(chosen[row.translationKey] ?: row.list.first().translationKey))
        }
        // The answers are delivered straight to the page's onActivityResult with the flow's
        // request and result codes, in the form FlowActivity would return them.
        page.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", ArrayList<FlowModel>(choices)))
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T>(block).get()

    /** The sync worker starts after its initial delay, which the main looper's clock has to pass. */
    private fun waitFor(condition: () -> Boolean) {
        // idleFor moves the looper's clock 200 ms each round so delayed tasks come due, and a
        // final idle runs whatever is left. There is no failure on timeout; the assertions that
        // follow report it.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
