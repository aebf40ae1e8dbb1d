package com.brisavia.purchaseapp.featurecarinformationpi.ui.carid

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import com.brisavia.purchaseapp.featurecarinformationpi.ui.host.CarInformationHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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

/**
 * The PI overview item screen opened with no section shows the car information, whose host goes on to the car-id page:
 * it shows the car's VIN and internal number as they are stored for the inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PiCarIdFragmentTest {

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

    @Test
    fun theCarInformationOpensOnTheCarIdPageWithTheStoredIdentifiers() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // The car's identifiers as the car details pages store them; Room refuses the main thread, as the app never calls it there
        val cars = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository()
        Executors.newSingleThreadExecutor().submit {
            runBlocking { cars.saveCarDetail(CarDetailEntity(id, user.id, vin = "WVWZZZ1JZXW000001", internalNumber = "4711")) }
        }.get()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivityPi::class.java)
            .putExtra("inspection_id", id).putExtra("user_id", user.id)
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = item.supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        // The host shows its first tab after a short delay on the main looper, whose clock the wait has to pass
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            pages(host)?.childFragmentManager?.primaryNavigationFragment is PiCarIdFragment
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("4711").fetchSemanticsNodes().isNotEmpty() }
        // The VIN field shows the VIN spaced by its mask
        val vins = listOf("WVW ZZZ1J ZXW 000001", "WVWZZZ1JZXW000001").flatMap { compose.onAllNodesWithText(it).fetchSemanticsNodes() }
        assertTrue(vins.isNotEmpty())
    }

    /** The car information host's own nav host, under its tabs, in which it shows its pages. */
    private fun pages(host: NavHostFragment): NavHostFragment? =
        (host.childFragmentManager.primaryNavigationFragment as? CarInformationHostFragment)
            ?.childFragmentManager?.findFragmentById(R.id.carInfoNavHost) as NavHostFragment?
}
