/*
 * Seeds an inspection in a Hamburg branch with a make, a model and a running auction, and fetches
 * it through FetchInspectionUseCase so the app stores it. It then reads the car info for that id
 * and for id + 100, which was never created or fetched. The fetch must come first, since the car
 * info is read from what the fetch stored.
 */
package app.evaluation.sync

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The overview's car info ("inspectionDataUseCase" of the app's Koin graph: CarInfoUseCase over CarInfoRepositoryImpl):
 * for an inspection fetched from the gateway and stored, it joins the stored inspection, car details, seller's branch
 * (from the branches query, as no branch row is stored), appointment and car state; an inspection that was never
 * fetched asks for a retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewCarInfoTest {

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

    @Test
    fun theOverviewsCarInfoJoinsTheStoredInspectionAndAsksForARetryWithoutOne() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Hamburg")["id"], "MSI_APP", "VERIFIED")
        // The expected title "Brava Tolis" is the make and model joined by a space.
        server.store.update(inspection, "vehicle.model", mapOf("make" to "Brava", "model" to "Tolis"))
        // The assertion below expects this car state status back as
        // AuctionTargetStatus.AuctionRunning.
        server.store.put(inspection, "car.state.properties.status", "AUCTION_RUNNING")
        val id = inspection["inspectionId"] as Int
        // Its result is dropped; blockingFirst only waits until the fetch has emitted.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()

        val carInfo = koin.get<ObservableUseCase<CarInfoParams, CarInfoDataSate>>(named("inspectionDataUseCase"))
        // The cast throws if any other state arrives, which fails the test.
        val shown = (carInfo.executeObservable(CarInfoParams(id, user.id)).blockingFirst() as CarInfoDataSate.Success).carInfoData

        assertEquals(id, shown.inspectionId)
        assertEquals("Brava Tolis", shown.carTitle)
        // The stub server's stock number is "SN" followed by the inspection id, so inspection 5
        // would show "SN5".
        assertEquals("SN$id", shown.stockNumber)
        assertEquals("VERIFIED", shown.carStatus)
        assertEquals("Hamburg", shown.branchName)
        assertEquals(AuctionTargetStatus.AuctionRunning, shown.auctionStatus)
        // id + 100 names no stored inspection, so the use case answers Retry instead of Success.
        assertEquals(CarInfoDataSate.Retry, carInfo.executeObservable(CarInfoParams(id + 100, user.id)).blockingFirst())
    }
}
