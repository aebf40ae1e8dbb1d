/*
 * Tests the PI additional info page inside OverviewItemActivityPi, with a Robolectric PurchaseApp
 * and a stub server. The first class signs in a merchant, creates and fetches a PI inspection, and
 * opens the item activity on the additional info destination. It walks three nested nav hosts down
 * to AdditionalInfoFragment and hands the page a selection result directly. After stopping the
 * activity it polls the database for the stored seats, and it also resolves SectionNavigator with
 * two inspection ids. The second class uses PiStatusScreens' helpers to open the page from the
 * main list. It answers the selection screen's intent through Robolectric and checks the row
 * texts, both now and after the page is destroyed and opened again.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.inspection.additionalinfo.SingleSelectionViewHolder
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.user.data.UserStore
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.host.AdditionalInfoServiceHostFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.PiStatusScreens
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import daltator.SectionNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import overview2.OverviewSection
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI overview item screen opened on the additional info section shows the additional info page with its rows;
 * the number of seats the user picks on the selection screen is stored for the inspection when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AdditionalInfoFragmentTest {

    companion object {
        /**
         * One server for the class, started before its tests and closed after them.
         */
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
     * Koin is stopped after each test, so the next test's PurchaseApp can start it again.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds, idling the main looper each round, then asserts the condition,
     * so a timeout fails right here.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, condition())
    }

    @Test
    fun theAdditionalInfoPageShowsItsRowsAndStoresTheUsersChoice() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst() waits for the fetch's first result, so the inspection is in the app
        // before the screen opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id).putExtra("host_destination", R.id.show_additional_info_service_pi)
        // "host_destination" picks the section the item activity shows; idling runs the navigation
        // that setup() posted.
        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Each cast throws if the navigation ends anywhere else: the item's nav host, then the
        // section host, then the page inside the section's own nav host.
        val itemHost = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = itemHost.childFragmentManager.primaryNavigationFragment as AdditionalInfoServiceHostFragment
        val page = (section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AdditionalInfoFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The rows load asynchronously; nine rows means the list is complete, with first
        // registration date first and country of origin last.
        waitFor { list.adapter?.itemCount == 9 }
        assertEquals("eva_app_pi_additional_info_firstRegistrationDate_title", page.adapter.items.first().translationKey)
        assertEquals("additionalInfo_countryOfOrigin_title", page.adapter.items.last().translationKey)

        // The selection screen's result has one step, the seats title, whose value is the option
        // "5".
        val picks = arrayListOf<FlowModel>(
            FlowModel.SingleFlowModel("eva_app_pi_additional_info_numberOfSeats_title", value = FlowModel.SingleFlowModel("5"))
        )
        // Called directly with the flow's request and completion codes, as if the selection screen
        // had returned.
        page.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", picks))
        // Stopping the page makes it store its answers.
        controller.pause().stop()

        val database = koin.get<EntityUpdater>().appDatabaseManager.appDatabase
        // The option "5" is expected back as the number 5; runBlocking calls the suspending load,
        // which gives null until the row is saved.
        waitFor { runBlocking { database.carDetailRepository().loadAdditionalInfo(id, user.id) }?.piData?.numberOfSeats == 5 }
    }

    @Test
    fun aSecondInspectionsPageNavigatesWithItsOwnInspection() {
        // as the page asks for its navigator: the inspection id as the parameter
        val navigator = { id: Int -> GlobalContext.get().get<SectionNavigator>(SectionNavigator::class, null) { parametersOf(id) } }
        assertEquals(7, navigator(7).index)
        assertEquals(8, navigator(8).index)
    }
}

/**
 * From MainActivity's list, the unfinished PI's additional info page as its overview opens it: the owners, seats, VAT
 * type and country of origin picked on the selection screen show in their rows, and again when the page is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class AdditionalInfoPicksTest : PiStatusScreens() {

    /**
     * Each row's title key maps to the option key to pick; assertEquals on maps ignores their
     * order.
     */
    private val picks = mapOf(
        "eva_app_pi_additional_info_numberOfOwners_title" to "0",
        "eva_app_pi_additional_info_numberOfSeats_title" to "2",
        "eva_app_pi_additional_info_vatType_title" to "additionalData_taxDeductible_title",
        "additionalInfo_countryOfOrigin_title" to "Belgium",
    )

    /** The section's item screen as the overview starts it, and its additional info page once its rows are in. */
    private fun openPage(): Pair<ActivityController<OverviewItemActivityPi>, AdditionalInfoFragment> {
        // The section entry is found by its text in the main activity, using PiStatusScreens'
        // helpers.
        click("Section ${OverviewSection.ADDITIONAL_INFO.name}")
        var started: Intent? = null
        // Robolectric does not launch started activities, so the intent is captured and the item
        // activity is built from it below.
        waitUntil { started = shadowOf(mainActivity()).nextStartedActivityForResult?.intent; started != null }
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, started).setup()
        val host = item.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        // Null-safe all the way down, because the nested fragments only appear after navigation.
        val page = {
            (host.childFragmentManager.primaryNavigationFragment as? AdditionalInfoServiceHostFragment)?.childFragmentManager
                ?.findFragmentById(R.id.norsaRioNavHost)?.childFragmentManager?.primaryNavigationFragment as? AdditionalInfoFragment
        }
        waitUntil { page()?.adapter?.itemCount == 9 }
        return item to page()!!
    }

    /** The row of the title [key], its list laid out on a phone's width. */
    private fun AdditionalInfoFragment.row(key: String): SingleSelectionViewHolder {
        // Measured at 1080 wide and up to 5000 high, so all nine rows get laid out; a row that is
        // not laid out has no view holder.
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // A missing key gives index -1 and no holder, so the cast throws.
        return list.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { it.translationKey == key }) as SingleSelectionViewHolder
    }

    /**
     * A row's title view shows the picked option's label, which here is its key.
     */
    private fun AdditionalInfoFragment.shownValues() = picks.keys.associateWith { row(it).titleView.text.toString() }

    @Test
    fun pickedOwnersSeatsVatAndCountryShowInTheirRowsAndAgainWhenReopened() {
        // The returned inspection map gives the id used for the database check below.
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR"))
        val (item, page) = openPage()
        // Tapping a row starts the selection screen for result; its intent carries every step of
        // the flow.
        page.row(picks.keys.first()).rootLayout.performClick()
        val flow = shadowOf(item.get()).nextStartedActivityForResult.intent
        val steps = flow.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list
        // Each step whose title is in picks gets the option with the matching key; first() throws
        // if that option is missing.
        steps.map { it as FlowModel.SingleFlowModel }.filter { it.translationKey in picks }
            .forEach { step -> step.value = step.items.first { it.translationKey == picks[step.translationKey] } }
        // Robolectric hands the result to the item activity, which passes it to the page.
        shadowOf(item.get()).receiveResult(flow, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA, ArrayList(steps)))
        assertEquals(picks, page.shownValues())

        // left, the page stores its answers; opened anew, it shows them from the store
        item.pause().stop().destroy()
        // Reads by inspection id and by the user id held in UserStore.
        val stored = { runBlocking { GlobalContext.get().get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository()
            .loadAdditionalInfo(inspection["inspectionId"] as Int, GlobalContext.get().get<UserStore>().userId) } }
        // Owners "0" stored as 0 shows the save has finished before the page is opened again.
        waitUntil { stored()?.numberOfOwners == 0 }
        val (again, reopened) = openPage()
        assertEquals(picks, reopened.shownValues())
        // Destroyed as well, so no item activity from this test stays alive.
        again.pause().stop().destroy()
    }
}
