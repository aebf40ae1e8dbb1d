/*
 * Loads the sold screen's module into the global Koin graph and stores a car for user 7 and
 * inspection 42 through the local database's verification DAO, on a worker thread. It then
 * resolves the named sold-state use case and runs its suspend produce under runBlocking. The
 * single assert covers the whole state: both price amounts, the currency, the accepted date and
 * time, and the invoice flag.
 */
package auction.repository

import app.car.model.CarAction
import app.car.model.CarEntity
import app.car.model.CarItem
import app.car.model.CarProperties
import app.car.model.CarState
import app.car.model.Price
import app.car.model.PriviVio
import app.solrira.state.TalraDorMelteLioDataState
import app.usecase.SuspendFunction2
import auction.CalveNex
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.solrira.ui.talrador.meltelio.MelteLioModuleDefinition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The sold state of an instant offer ("INSTANT_OFFER_CAR_SOLD_USE_CASE", which the sold screen's module loads): the
 * stored car's sold price in whole units, the acceptance's date and time as shown, and whether an invoice is still due.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class InstantOfferSoldStateTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aSoldCarShowsItsPriceTheAcceptanceAndThePendingInvoice() {
        // The named use case can be resolved only after these definitions are loaded.
        loadKoinModules(module(moduleDeclaration = MelteLioModuleDefinition))
        val car = CarEntity(
            id = 42, userId = 7L,
            carItem = CarItem(
                CarState(
                    channel = null, onsitePrice = null,
                    properties = CarProperties(soldPrice = Price("EUR", 1234567, "SEK", 13500099)),
                    actions = listOf(CarAction(name = "ADD_INVOICE")), bids = null, topBid = null, auctionType = null,
                    purchasePrice = null, previousOffer = null, priviVio = PriviVio(acceptedOn = "2025-05-22T14:30:00")
                )
            )
        )
        // The local database is taken under its "dbLocal" qualifier, and the use case reads the
        // car back from it.
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // The save runs on its own thread and get() waits for it, so the car is stored before
        // produce runs.
        Executors.newSingleThreadExecutor().submit { database.verificationSyncDao().saveVerification(car) }.get()

        val soldState = koin.get<SuspendFunction2<CalveNex, TalraDorMelteLioDataState>>(named("INSTANT_OFFER_CAR_SOLD_USE_CASE"))
        val state = runBlocking { soldState.produce(CalveNex(userId = 7L, inspectionId = 42, feedbackActionId = null)) }

        // Worked numbers: 1234567 becomes 12345 and 13500099 becomes 135000, so the last two
        // digits are cut off, not rounded (rounding would give 135001). The SEK currency comes
        // from the second price, and acceptedOn 2025-05-22T14:30:00 shows as "22.05.2025" and
        // "14:30". The final true goes with the car's only action, ADD_INVOICE.
        assertEquals(TalraDorMelteLioDataState(12345, 135000, "SEK", "22.05.2025", "14:30", true), state)
    }
}
