/*
 * Runs the car details additional info page in a plain FragmentActivity under Robolectric. The
 * test signs a merchant in, creates an MSI inspection with a model and build date on the
 * BackendServer, force-fetches it and makes it the session's inspection. It then adds
 * CarDetailsHostFragment with child_destination pointing at the page. It feeds a flow-screen
 * result into the page, types a date and a CO2 value into their rows, confirms, and polls the
 * pending database until an AdditionalInfoEntity for the inspection and user appears. rows reads
 * the adapter's items, input binds the row for a given item, and waitFor drives the main looper
 * while polling.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.db.DatabaseSyncManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import java.util.concurrent.Executors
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
import ui.items.Item

/**
 * The car details' additional info page, opened in its host (CarDetailsHostFragment of the app's Koin graph) by the
 * show_additional_info_fragment item: the choices made in the flow screen, the first registration date and the CO2
 * value typed there are stored for the inspection when the page is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarDetailsAdditionalInfoFragmentTest {

    /**
     * One server for the whole class, started before the first test and closed after the last.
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
     * Stops Koin after each test so the next test's application can start a fresh graph.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 30 seconds, running the main looper between tries. It returns without
     * failing on timeout, so the assertions that follow report what is missing, and it idles once
     * more so work queued by the last change runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives the adapter's current list, or an empty list when the RecyclerView is absent or its
     * adapter is not a ListAdapter of Items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView?): List<Item> = (list?.adapter as? ListAdapter<Item, *>)?.currentList.orEmpty()

    /** The text input of the list's row that shows [row]. */
    private fun input(list: RecyclerView, row: Item): EditText {
        // indexOf matches rows by equality; a missing row gives -1, which ends in a null pointer
        // error at the view holder lookup below.
        val position = rows(list).indexOf(row)
        // Scrolls and idles first because an off-screen row has no view holder.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.editText)
    }

    @Test
    fun confirmedAnswersAreStoredForTheInspection() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.model", mapOf("make" to "Skoda", "model" to "Octavia", "buildDate" to "2019-03-01"))
        val id = inspection["inspectionId"] as Int
        // Loads the inspection into the app and waits for the first result before the page opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the activity's views inflate with the app's theme
        // attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The host reads child_destination to open its inner navigation on the additional info
        // page.
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_additional_info_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Reads the page shown by the host's inner nav host afresh at each call.
        val page = { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rvAdditionalInfo) }
        waitFor { rows(list()).isNotEmpty() }

        // The flow screen answers every selection row: a used car (trade-in), VAT deductible, two owners, the first
        // option of the others.
        val choices = rows(list()).filterIsInstance<Item.SingleSelectionListItem>().map { row ->
            val option = when (row.translationKey) {
                "additionalInfo_inventoryType_title" -> "additionalData_inventory_tradein_title"
                "additionalInfo_vatType_title" -> "additionalData_taxDeductible_title"
                "additionalInfo_totalOwners_title" -> "2"
                else -> row.list.first().translationKey
            }
            // Each answer pairs the row's translation key with a nested model that holds the
            // chosen option's key.
            FlowModel.SingleFlowModel(row.translationKey, value = FlowModel.SingleFlowModel(option))
        }
        // Delivers the answers as a completed FlowActivity result, with the list under the data
        // extra.
        page()!!.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra("data", ArrayList<FlowModel>(choices)))
        // Waits until every selection row shows a chosen option, meaning an index of 0 or more.
        waitFor { rows(list()).filterIsInstance<Item.SingleSelectionListItem>().all { it.selectedItemIndex >= 0 } }

        // The date is typed in the dd/MM/yyyy form that the stored value is checked against.
        input(list()!!, rows(list()).first { it is Item.DatePickerTextItem }).setText("15/06/2019")
        input(list()!!, rows(list()).first { it is Item.Co2EmissionItem }).setText("128")
        page()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()

        val databases = koin.get<DatabaseSyncManager>()
        // Each read runs on a new single-thread executor and blocks on its future, keeping the
        // database work off the main thread.
        val stored = {
            Executors.newSingleThreadExecutor().submit<AdditionalInfoEntity?> {
                databases.pendingDatabase.carDetailDao().getAdditionalInfo(id, user.id)
            }.get()
        }
        waitFor { stored() != null }
        val data = stored()!!
        // The chosen options arrive mapped: the trade-in key becomes TRADE_IN, the deductible key
        // becomes VatType.DEDUCTIBLE's ordinal, and the owners key "2" becomes the number 2, while
        // the typed texts stay as typed.
        assertEquals("TRADE_IN", data.inventoryType)
        assertEquals(VatType.DEDUCTIBLE.ordinal, data.vatType)
        assertEquals(2, data.numberOfOwners)
        assertEquals("15/06/2019", data.firstRegistrationDate)
        assertEquals("128", data.co2Emission)
    }
}
