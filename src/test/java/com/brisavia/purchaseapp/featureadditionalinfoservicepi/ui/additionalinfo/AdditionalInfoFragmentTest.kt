package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.host.AdditionalInfoServiceHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import kotlinx.coroutines.runBlocking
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
 * The PI overview item screen opened on the additional info section shows the additional info page with its rows;
 * the number of seats the user picks on the selection screen is stored for the inspection when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AdditionalInfoFragmentTest {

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
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id).putExtra("host_destination", R.id.show_additional_info_service_pi)
        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val itemHost = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = itemHost.childFragmentManager.primaryNavigationFragment as AdditionalInfoServiceHostFragment
        val page = (section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AdditionalInfoFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 9 }
        assertEquals("eva_app_pi_additional_info_firstRegistrationDate_title", page.adapter.items.first().translationKey)
        assertEquals("additionalInfo_countryOfOrigin_title", page.adapter.items.last().translationKey)

        val picks = arrayListOf<FlowModel>(
            FlowModel.SingleFlowModel("eva_app_pi_additional_info_numberOfSeats_title", value = FlowModel.SingleFlowModel("5"))
        )
        page.onActivityResult(5325, 101, Intent().putExtra("data", picks))
        controller.pause().stop()

        val database = koin.get<EntityUpdater>().appDatabaseManager.appDatabase
        waitFor { runBlocking { database.carDetailRepository().loadAdditionalInfo(id, user.id) }?.piData?.numberOfSeats == 5 }
    }
}
