/*
 * Each test signs a merchant into a stub backend (started once for the class) and creates an
 * inspection there. It sets some fields through store.update paths, then fetches the inspection
 * with the app's "FetchInspectionUseCase" from the PurchaseApp Koin graph. Finally it reads the
 * stored additional info back from the local carDetailRepository. The server state must be set
 * before the fetch, and the fetch must emit before the database is read. Koin is stopped after
 * each test.
 */
package app.inspection2

import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * A fetched inspection's additional info, as the app's fetch stores it (EntityMappers' additionalInfoMapper): a
 * commercial use answered "no" without a type is stored as WAS_NOT_IN_COMMERCIAL_USE, a VAT type without an emission
 * norm as NO_NORM_APPLICABLE, and the country of origin as its VehicleCountry index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class FetchedAdditionalInfoTest {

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
    fun theStoredAdditionalInfoFillsWhatTheBackendLeavesUnset() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // A new inspection is created in each test, so the tests do not share stored rows.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        // The second argument is a path into the stored inspection, and the map gives the fields
        // set there.
        server.store.update(inspection, "flags", mapOf("wasInCommercialUse" to false))
        server.store.update(inspection, "meta.evaluation", mapOf("vatType" to "DEDUCTIBLE"))
        server.store.update(inspection, "vehicle.condition", mapOf("countryOfOrigin" to "SE"))
        // The store's values are untyped, so the id is cast.
        val id = inspection["inspectionId"] as Int

        // blockingFirst waits for the use case's first emission; the database is read only after
        // it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        // Runs on Dispatchers.IO so Room is not queried on the main thread; first() takes the
        // current value, and !! fails the test if there is no row.
        val info = runBlocking(Dispatchers.IO) {
            koin.get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository().observeAdditionalInfo(id, user.id).first()
        }!!

        // Answered "no" is stored as 2, and the next test shows "yes" stored as 1. SE is stored as
        // its ordinal in VehicleCountry.
        assertEquals(listOf(2, "WAS_NOT_IN_COMMERCIAL_USE", "NO_NORM_APPLICABLE", VehicleCountry.SE.ordinal),
            listOf(info.wasInCommercialUse, info.commercialUseType, info.envClass, info.countryOfOrigin))
    }

    @Test
    fun aCommercialUseAnsweredYesWithoutATypeStoresNoType() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "flags", mapOf("wasInCommercialUse" to true))
        val id = inspection["inspectionId"] as Int

        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        val info = runBlocking(Dispatchers.IO) {
            koin.get<EntityUpdater>().appDatabaseManager.appDatabase.carDetailRepository().observeAdditionalInfo(id, user.id).first()
        }!!

        // "Yes" is stored as 1, and no default type is filled in.
        assertEquals(listOf(1, null), listOf(info.wasInCommercialUse, info.commercialUseType))
    }
}
