package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import android.os.Looper
import app.data.db.EntityUpdater
import app.galvalio.GalvaLioEntity
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The PI car information's guaranteed-price page as its fragment gets its view model from the app's Koin graph: an
 * eligible inspection asks for the answer, and the answer the user ticks is stored when the page is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class GalvaLioViewModelTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theTickedAnswerIsStoredWhenThePageIsLeft() {
        val koin = GlobalContext.get()
        val dao = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.galvaLioDao()
        // Room refuses the main thread for its blocking calls, as the app never makes them there
        Executors.newSingleThreadExecutor().submit {
            dao.insertGalvaLio(GalvaLioEntity(12, 7L, null, "INSPECTION_ELIGIBLE", null, null, null, null, null, emptyList()))
        }.get()

        val viewModel = koin.get<GalvaLioViewModel> { parametersOf(EvaluationParams(userId = 7L, inspectionId = 12)) }
        idleUntil { viewModel.stateFlow().value.let { it.isEligiblyForGP == true && !it.isConfirmButtonEnabled } }
        viewModel.dispatchAction(GalvaLioEvent.OnGuaranteedCheckChanged(true))
        idleUntil { viewModel.stateFlow().value.isConfirmButtonEnabled }
        // What the fragment sends from onStop.
        viewModel.dispatchAction(GalvaLioEvent.Stop)

        idleUntil { runBlocking { dao.getGalvaLio(12, 7L)?.galvaLioRequested } == true }
    }

    @Test
    fun anEligibleInspectionSendsTheEligibleScreenEvent() {
        val koin = GlobalContext.get()
        val dao = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.galvaLioDao()
        Executors.newSingleThreadExecutor().submit {
            dao.insertGalvaLio(GalvaLioEntity(13, 7L, null, "INSPECTION_ELIGIBLE", null, null, null, null, null, emptyList()))
        }.get()

        server.store.tracked.clear()

        // the screen's event (g_price_eligibleScreen) is sent once the stock number lookup answers
        koin.get<GalvaLioViewModel> { parametersOf(EvaluationParams(userId = 7L, inspectionId = 13)) }
        val sent = { server.store.tracked.any { "\"label\":\"galvaLio\"" in it } }
        val deadline = System.currentTimeMillis() + 30_000
        while (!sent() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(server.store.tracked.toString(), sent())
    }
}
