/*
 * Drives the PI damages page under Robolectric against a local BackendServer. Each test signs a
 * merchant in, creates and fetches a PI inspection, seeds a dent draft in the local database, and
 * opens the overview item activity on the damages-and-condition destination. openPage walks the
 * nested NavHostFragments down to the DamagesFragment. It returns the fragment, its list and a
 * reader for the stored DamageEntity in either the pending or the main database. The tests then
 * click through the type dialog, the confirm buttons or the camera results, and waitFor pumps the
 * main looper until the store or the server shows the change.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import android.content.Intent
import android.os.Looper
import android.content.DialogInterface
import java.time.Duration
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import damage.DamageScreenState
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import app.wheel.DamageEntity
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host.DamagesConditionsHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import damage.DamageTag
import damages3.TagMapper
import kotlin.concurrent.thread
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import vehicle.VehicleDamageType

/**
 * The PI damages section's damages page, opened from its host, shows the inspection's stored damage types picked; the
 * types picked in its dialog are stored for the sync on confirm; a damage photo taken with the camera is stored, and one
 * deleted in the preview leaves the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DamagesFragmentTest {

    /**
     * One server serves every test of the class: it is started before the first test and closed
     * after the last, so tests share its store and each adds its own branch and inspection.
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
     * Stops the global Koin context after each test so the next test's application can start it
     * again, since Koin refuses to start while a context is running.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls check for up to 20 seconds, idling the Robolectric main looper between tries so posted
     * UI work runs and sleeping 20 ms so background threads progress; it fails through the
     * assertion if check is still false at the end.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    /**
     * Runs work on a new thread and joins it, returning its result, so blocking database and
     * service calls stay off the test's main thread; a null result throws at the non-null
     * assertion.
     */
    private fun <T> off(work: () -> T): T {
        var result: T? = null
        thread { result = work() }.join()
        return result!!
    }

    /**
     * What openPage hands the tests: stored(true) reads this inspection's DamageEntity from the
     * pending database and stored(false) from the main one, and pages is the section's inner nav
     * host for following its navigation.
     */
    private class Page(val page: DamagesFragment, val list: RecyclerView, val stored: (Boolean) -> List<DamageEntity?>,
                       val pages: NavHostFragment, val id: Int, val userId: Long)

    private fun openPage(): Page {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        /**
         * Creates a PI_UNFINISHED inspection of type PI_APP in a new branch; the cast fails if the
         * store gives no Int id.
         */
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")["inspectionId"] as Int
        /**
         * Fetches the inspection through the app's use case and blocks for the first result before
         * the session and page use it.
         */
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        /**
         * Makes this the session's inspection and reads the user id that the damage store is later
         * queried with.
         */
        val userId = koin.get<EvaluationSessionStorage>().apply { saveInspectionId(id) }.getSessionParams().userId
        val databases = koin.get<EntityUpdater>().appDatabaseManager
        // a dent stored as a draft
        off { databases.database.changeStore().save(DamageEntity(id, userId, TagMapper().mapToDomainList(listOf(DamageTag("dent", VehicleDamageType.DENT))))) }

        /**
         * Opens the activity with host_destination set to the damages-and-condition screen, then
         * idles the looper so fragment transactions and navigation complete.
         */
        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java,
            Intent(RuntimeEnvironment.getApplication(), OverviewItemActivityPi::class.java)
                .putExtra("host_destination", R.id.show_damages_and_condition_pi)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Three nested hosts: the activity's nav host shows the section, and the section's own nav
         * host shows its pages; each cast fails if a different screen is shown.
         */
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as DamagesConditionsHostFragment
        val pages = section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
        // the section starts on its damages page
        val page = pages.childFragmentManager.primaryNavigationFragment as DamagesFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.damagesList)
        /**
         * Row 1 being bound means the adapter has its items: row 0 is the damage type row that
         * pickRust clicks, and row 1 holds the photo gallery.
         */
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        /**
         * Each call reads afresh from the chosen database; wrapping the result in a list keeps a
         * missing entity as a null element, so off's non-null result still holds.
         */
        return Page(page, list, { pending ->
            off { listOf((if (pending) databases.pendingDatabase else databases.database).changeStore().find(id, userId)) }
        }, pages, id, userId)
    }

    /** Picks rust too in the damage types' dialog. */
    private fun pickRust(list: RecyclerView, type: DamageScreenState.DamageType) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the row takes clicks 600 ms apart
        (list.findViewHolderForAdapterPosition(0)!!.itemView as FlowManagerSelectionItemView).binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog opened by the row click; the cast fails if it is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog lists the type's allPossibleTags in order, so rust's index there is its row
        // in the list view.
        val rust = type.allPossibleTags.indexOfFirst { it.enumItem == VehicleDamageType.RUST }
        // Clicking that row adds rust beside the preselected dent, which the later assertions
        // expect to see together.
        dialog.listView.performItemClick(null, rust, rust.toLong())
        // The positive button applies the selection to the page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The section's pages in the navigator's order: the damages confirmed lead to the conditions, those confirmed to
     * the accident page, whose confirm closes the section; the answers of each reach the server.
     */
    @Test
    fun theDamagesConditionsAndAccidentPagesShowInTurnAndReachTheServer() {
        val opened = openPage()
        val service = GlobalContext.get().get<conditions.ConditionsService>()
        val key = conditions.ConditionsParams(opened.id, opened.userId)
        // the conditions answered before (unconfirmed): each section its first option, each question "yes"
        val answers = off { service.getData(key).blockingFirst() }.map {
            // FlowItems get a copy whose only selection is their first option, while YesNo and
            // YesNoNa items are changed in place by apply; other kinds pass through unchanged.
            when (it) {
                is conditions.BaseConditionItem.FlowItem -> it.copy(selections = listOf(conditions.BaseConditionItem.BasicItem(it.items.first().translationKey)))
                is conditions.BaseConditionItem.YesNoItem -> it.apply { selected = true }
                is conditions.BaseConditionItem.YesNoNaItem -> it.apply { selected = com.brisavia.purchaseapp.commonui.view.AnswerOption.YES.name }
                else -> it
            }
        }
        // Submitted from a worker thread before the damages page is confirmed, so the conditions
        // page has answers when it opens.
        off { service.submit(key.copy(data = answers)) }
        // Adds rust to the seeded dent, so both types should reach the server.
        pickRust(opened.list, opened.page.adapter.items.filterIsInstance<DamageScreenState.DamageType>().single())

        opened.page.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        // Reads the section's currently shown page afresh at every call, since each confirm
        // replaces it.
        val shown = { opened.pages.childFragmentManager.primaryNavigationFragment }
        waitFor { shown() is com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsFragment }
        val conditionsPage = shown() as com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsFragment
        // Confirms only after the view model reports SUCCESS, so the page has loaded its answers
        // first.
        waitFor { conditionsPage.vm.liveState.value is com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsState.SUCCESS }
        conditionsPage.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        waitFor { shown() is com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.AccidentFragment }
        val accident = shown()!!.requireView()
        accident.findViewById<com.brisavia.purchaseapp.commonui.view.InspectionYesNoView>(R.id.btnWasInAccident).binding.optionYES.performClick() // the view's "no"
        accident.findViewById<Button>(R.id.buttonConfirm).performClick()
        // The accident page's confirm closes the activity that holds the section.
        waitFor { opened.page.requireActivity().isFinishing }

        val inspection = { server.store.inspection(opened.id) }
        // Gives meta.evaluation of the server's inspection, or an empty map when either level is
        // missing.
        val evaluation = { ((inspection()["meta"] as Map<*, *>?)?.get("evaluation") as Map<*, *>?).orEmpty() }
        val end = System.currentTimeMillis() + 20_000
        // Polls without waitFor's assertion for up to 20 seconds, advancing the looper clock by
        // 200 ms each round so delayed sync work runs; if piVehicleCondition never arrives, the
        // assertions below fail.
        while (evaluation()["piVehicleCondition"] == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
        // The damage types on the server: the seeded dent and the picked rust, compared as a set
        // so their order does not matter.
        assertEquals(setOf("DENT", "RUST"), ((inspection()["vehicle"] as Map<*, *>)["damages"] as List<*>).map { (it as Map<*, *>)["type"] }.toSet())
        // Checks one condition answer as the server received it.
        assertEquals(true, (evaluation()["piVehicleCondition"] as Map<*, *>)["isEngineOk"])
    }

    @Test
    fun theDamagesPageShowsTheStoredTypesAndStoresThePickedOnes() {
        val (page, list, stored) = openPage().let { Triple(it.page, it.list, it.stored) }
        // The page shows exactly one damage type row; single fails if there is none or more than
        // one.
        val type = page.adapter.items.filterIsInstance<DamageScreenState.DamageType>().single()
        // The seeded dent shows as the type's only picked tag.
        assertEquals(listOf(VehicleDamageType.DENT), type.selectedTags.map { it.enumItem })

        pickRust(list, type)
        page.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()

        // The raw type values stored in the pending database, taken from each item's
        // damageType.first; the list is empty until the entity exists.
        val types = { stored(true).firstOrNull()?.items.orEmpty().map { it.damageType.first.value } }
        waitFor { types().isNotEmpty() }
        assertEquals(setOf(VehicleDamageType.DENT.rawValue, VehicleDamageType.RUST.rawValue), types().toSet())
    }

    @Test
    fun aDamagePhotoTakenIsStoredAndOneDeletedInThePreviewLeavesIt() {
        val (page, list, stored) = openPage().let { Triple(it.page, it.list, it.stored) }
        // Reads the gallery's first child afresh at each call because the row rebinds; its first
        // tile is the add button before a photo exists and the photo afterwards.
        val gallery = { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<PurchaseGallery>(R.id.gallery).getChildAt(0) as ViewGroup }
        gallery().getChildAt(0).performClick() // the add button: the camera opens
        // Robolectric only records the camera start, so the test delivers the camera's result
        // itself through onActivityResult.
        val camera = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        // One image path is returned under parent_tk, the shape the page reads the photos from.
        page.onActivityResult(CameraActivity.REQUEST_CODE, CameraActivity.RESULT_IMAGES, Intent()
            .putExtra("parent_tk", "eva_app_pi_damages_photos_label").putStringArrayListExtra("value", arrayListOf("/car/dent.jpg")))

        // The photo URLs stored in the main database for this inspection, flattened over all
        // damage items.
        val photos = { stored(false).firstOrNull()?.items.orEmpty().flatMap { it.damageImages }.map { it.absoluteUrl } }
        waitFor { photos() == listOf("/car/dent.jpg") }

        // Idles so the gallery rebinds with the photo tile before it is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        gallery().getChildAt(0).performClick() // the photo: the preview opens
        // Feeds the page the preview's result for gallery position 0; the wait below holds only
        // once the photo has left the store.
        page.onActivityResult(912, 103, Intent().putExtra("gallery_item_position", 0))
        waitFor { photos().isEmpty() }
    }
}
