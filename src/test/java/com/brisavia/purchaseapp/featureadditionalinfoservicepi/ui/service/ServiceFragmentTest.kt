/*
 * Tests the PI additional info section's two pages, from the stored service answers to what
 * reaches the stub server. openSection signs in a merchant, creates and force-fetches a PI
 * inspection, opens OverviewItemActivityPi on the section, and returns its inner nav host. From
 * there, filledFirstPage rewrites the first page's items, servicePage waits for the three service
 * rows, and answer feeds the selection result, types the expiry and confirms. Results are read
 * from the pending or confirm database through stored(), and from the server's inspection map. The
 * waits advance the main looper's clock, so delayed syncs get to run.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.additionalinfo.AdditionalInfoItem
import app.data.db.DatabaseSyncManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.host.AdditionalInfoServiceHostFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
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
import java.util.concurrent.Executors

/**
 * The PI additional info section goes on from its first page, confirmed, to the service page; the service answers
 * confirmed there are stored for the inspection and, with the first page's, reach the server (the first registration date as
 * typed into its row); and an expiry date out of range is marked and not stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ServiceFragmentTest {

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
     * Set by openSection and read by stored(); both stay 0 until a section has been opened.
     */
    private var inspectionId = 0
    private var userId = 0L

    /**
     * Polls for up to 20 seconds and then asserts, so a timeout fails here; each round moves the
     * looper clock on by 200 ms, so delayed work also runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the sync waits its turn
            Thread.sleep(20)
        }
        assertEquals(true, condition())
    }

    /** The section's pages, opened for a new PI inspection of the signed-in merchant. */
    private fun openSection(): NavHostFragment {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        inspectionId = inspection["inspectionId"] as Int
        userId = user.id
        // Forced, so the inspection is fetched from the server, and blockingFirst() waits for it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, inspectionId, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspectionId)
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", inspectionId).putExtra("user_id", user.id).putExtra("host_destination", R.id.show_additional_info_service_pi)
        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val itemHost = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = itemHost.childFragmentManager.primaryNavigationFragment as AdditionalInfoServiceHostFragment
        // The section's own nav host, whose primary fragment is the page currently shown.
        return section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
    }

    /** The service page's rows once shown: the service book, its appointments and the expiry date. */
    private fun NavHostFragment.servicePage(): ServiceFragment {
        // Three rows means the service page is showing and filled.
        waitFor { (childFragmentManager.primaryNavigationFragment as? ServiceFragment)?.adapter?.itemCount == 3 }
        return childFragmentManager.primaryNavigationFragment as ServiceFragment
    }

    /** The user's picks for both selection rows (the selection screen's result) and the expiry typed into its field. */
    private fun ServiceFragment.answer(expiry: String) {
        // Option keys for both selections; they are expected to be stored as "PAPER" and "ALL".
        val picks = arrayListOf<FlowModel>(
            FlowModel.SingleFlowModel("service_serviceBook_title", value = FlowModel.SingleFlowModel("service_serviceBook_paper")),
            FlowModel.SingleFlowModel("service_serviceBookAppointments_title", value = FlowModel.SingleFlowModel("serviceBookAppointments_all")),
        )
        // The order matters: apply the picks, then type the expiry, then confirm.
        onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", picks))
        expiryField().inputEditText.setText(expiry)
        requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
    }

    /**
     * The expiry date is the third row, at position 2.
     */
    private fun ServiceFragment.expiryField(): InspectionTextFieldNaView = requireView().row(2)

    /** The page's row at [position], its list laid out on a phone's width. */
    private fun View.row(position: Int): InspectionTextFieldNaView {
        // Laid out at phone width and up to 5000 high, so every row has a view holder; the !!
        // throws for a row that has none.
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView as InspectionTextFieldNaView
    }

    /** The additional info page once shown, each choice's first option picked, mileage 1000 and, where given, the first registration [date]. */
    private fun NavHostFragment.filledFirstPage(date: String?): AdditionalInfoFragment {
        // Must be called while the additional info page is still the nav host's primary fragment.
        val first = childFragmentManager.primaryNavigationFragment as AdditionalInfoFragment
        waitFor { first.adapter.itemCount == 9 }
        // Replaces the adapter's items in place: each choice takes its first option, the date is
        // set if one is given, and the plain text item (mileage) becomes "1000".
        first.adapter.items.replaceAll {
            when (it) {
                is AdditionalInfoItem.SingleSelectionListItem -> it.copyWithSelectedIndex(0)
                is AdditionalInfoItem.DatePickerTextItem -> date?.let { text -> AdditionalInfoItem.DatePickerTextItem.copyWithText(it, text) } ?: it
                is AdditionalInfoItem.PlainEditTextItem -> AdditionalInfoItem.PlainEditTextItem.copyWithText(it, "1000")
                else -> it
            }
        }
        return first
    }

    /** The inspection's service row as saved confirmed (pending, or confirmed once synced). */
    private fun stored(): ServiceEntity? {
        val databases = GlobalContext.get().get<DatabaseSyncManager>()
        // The query runs on another thread and get() waits for it.
        return Executors.newSingleThreadExecutor().submit<ServiceEntity?> {
            // The pending database is checked first, then the confirm database; null if neither
            // has the row.
            listOf(databases.pendingDatabase, databases.confirmDatabase).firstNotNullOfOrNull { it.serviceDao().getService(inspectionId, userId) }
        }.get()
    }

    @Test
    fun theFirstPageConfirmedLeadsToTheServicePageWhoseConfirmedAnswersAreStored() {
        val pages = openSection()
        val first = pages.filledFirstPage("01/01/2020")
        // Confirming the first page leads to the service page.
        first.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()

        pages.servicePage().answer("05/2027")

        waitFor { stored() != null }
        // The option keys come back stored as PAPER and ALL, next to the expiry exactly as typed.
        assertEquals("PAPER", stored()?.selectedServiceBook)
        assertEquals("ALL", stored()?.selectedAppointmentId)
        assertEquals("05/2027", stored()?.inspectionExpiry)
        // the answers of both pages reach the server
        val inspection = { server.store.inspection(inspectionId) }
        // Waits until the service section reaches the server; mileage 1000 and the exterior colour
        // come from the first page, where every choice took its first option.
        waitFor { (inspection()["sections"] as Map<*, *>)["piSubmitService"] != null }
        assertEquals("ALL", ((inspection()["sections"] as Map<*, *>)["piSubmitService"] as Map<*, *>)["serviceBookAppointments"])
        // Compared after toInt(), whatever numeric type the store holds.
        assertEquals(1000, ((((inspection()["meta"] as Map<*, *>)["evaluation"] as Map<*, *>)["mileage"]) as Number).toInt())
        assertEquals("BEIGE", ((inspection()["sections"] as Map<*, *>)["piSubmitAdditionalInformation"] as Map<*, *>)["exteriorColor"])
    }

    @Test
    fun aFirstRegistrationDateTypedIntoItsRowReachesTheServer() {
        // No date is set, so only the typed date can reach the server.
        val first = openSection().filledFirstPage(null)
        val row = first.requireView().row(0)
        // the row's hint, tapped, gives way to its date field, which takes the digits typed one by one in its mask
        row.findViewById<View>(R.id.naHintView).performClick()
        assertTrue(row.inputLayout.isShown && row.inputEditText.hasFocus())
        "01032019".forEach { row.inputEditText.append(it.toString()) }
        // Eight digits typed one by one show as "01/03/2019": the mask adds the slashes.
        assertEquals("01/03/2019", row.text)
        first.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()

        // Null until the first sync, hence the nullable casts.
        val evaluation = { (server.store.inspection(inspectionId)["meta"] as Map<*, *>?)?.get("evaluation") as Map<*, *>? }
        waitFor { evaluation()?.get("firstRegistrationDate") != null }
        assertEquals("01/03/2019", evaluation()?.get("firstRegistrationDate"))
    }

    @Test
    fun anExpiryBefore2011IsMarkedAndNothingIsStored() {
        val pages = openSection()
        // Goes straight to the service page, without confirming the first page.
        pages.navController.navigate(R.id.show_service_fragment_pi)
        val page = pages.servicePage()
        // A year before 2011 is out of range.
        page.answer("05/2009")

        // Waits for the error on the expiry field's layout, then checks that neither database
        // holds a service row.
        waitFor { !page.expiryField().inputLayout.error.isNullOrEmpty() }
        assertEquals(null, stored())
    }
}
