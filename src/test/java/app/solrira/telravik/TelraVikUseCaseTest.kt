/*
 * Stores a CarEntity in the local Room database, then runs the "telraVikGetUseCase" use case for
 * the same user and inspection and checks the bid data it emits. The save runs on a separate
 * thread and is awaited before the use case starts, so the stored car is there to be read. The
 * checks cover the formatted auction end, the expected price, the re-runs left, the re-run actions
 * and the auction type.
 */
package app.solrira.telravik

import app.car.model.CarAction
import app.car.model.CarEntity
import app.car.model.CarItem
import app.car.model.CarProperties
import app.car.model.CarState
import app.car.model.Price
import app.domain.ObservableUseCase
import auction.CalveNex
import auction.state.TelraVikDataState
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The offer-rejected screen's bid data ("telraVikGetUseCase", OfferModuleHolder2's use case): the stored car's auction end as
 * shown, its expected price, the re-runs left and the re-run actions the server offers, and the auction type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TelraVikUseCaseTest {

    /**
     * One server for the class: started before the first test and closed after the last.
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
     * A getter, so each use reads the Koin context of the running test instead of one captured
     * before it was started.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aStoredCarGivesItsBidDataWithTheReRunsLeft() {
        // id 42 and userId 7 match the CalveNex below; rerunCount 1 of rerunLimit 3 should give 2
        // re-runs left, and of the two actions only the re-run one should come back.
        val car = CarEntity(
            id = 42, userId = 7L,
            carItem = CarItem(
                CarState(
                    channel = null, onsitePrice = null,
                    properties = CarProperties(
                        auctionEndTime = "2025-05-22T12:00:00+0000", expectedPrice = Price("EUR", 900000, "EUR", 900000),
                        rerunCount = 1, rerunLimit = 3
                    ),
                    actions = listOf(CarAction(name = "RE_RUN_AUTO1_AUCTION"), CarAction(name = "ADD_INVOICE")),
                    bids = null, topBid = null, auctionType = "ZRT_24H_AUCTION",
                    purchasePrice = null, previousOffer = null, priviVio = null
                )
            )
        )
        // The "dbLocal" qualifier selects the local database.
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // Room refuses queries on the main thread by default, so the save runs on a one-thread
        // executor and get() waits for it.
        Executors.newSingleThreadExecutor().submit { database.verificationSyncDao().saveVerification(car) }.get()

        val useCase = koin.get<ObservableUseCase<CalveNex, TelraVikDataState>>(named("telraVikGetUseCase"))
        // The timeout turns a use case that never emits into a failure instead of a hung test.
        val bidData = useCase.executeObservable(CalveNex(userId = 7L, inspectionId = 42, feedbackActionId = null))
            .timeout(10, TimeUnit.SECONDS).blockingFirst().bidData

        // The end time is shown as day, month word, year, a comma and the time; the month word is
        // matched loosely with \S+. The raw string is the failure message.
        assertTrue(bidData.auctionEndTime, bidData.auctionEndTime!!.matches(Regex("22 \\S+ 2025, .+")))
        // Comparing one list reports all four values at once; 2 is rerunLimit 3 minus rerunCount
        // 1, and the auctionType string maps to the enum value of the same name.
        assertEquals(
            listOf(Price("EUR", 900000, "EUR", 900000), 2, listOf("RE_RUN_AUTO1_AUCTION"), EvaAuctionType.ZRT_24H_AUCTION),
            listOf(bidData.expectedPrice, bidData.reRunLeft, bidData.reRunActions.map { it.name }, bidData.auctionType)
        )
    }
}
