/*
 * Signs a merchant in on a stub backend shared by the class and creates a PI inspection in the
 * price-indicator-given status. It fetches that inspection through the app's
 * FetchInspectionUseCase before the view model is built, then feeds actions through
 * OverviewActionLambda. The view model's state and the stub's record are checked after each
 * sequence of actions.
 */
package app.trade.ui

import android.os.Looper
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.report.action.PriceAction
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The price given screen's overview actions (OverviewActionLambda on the screen's PiGivenViewModel from the app's Koin
 * graph): a convert waits for its dialog; closing the dialog sends nothing, confirming it converts the PI on the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewActionLambdaTest {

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

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aClosedDialogRunsNothingAndAConfirmedOneConvertsThePi() {
        val user = server.signInMerchant(koin)
        // The returned map is the stub's record of the inspection; the loop below reads its
        // sourceType and status as the convert changes them.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "A1_PRICE_INDICATOR_GIVEN")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        val viewModel = koin.get<PiGivenViewModel> { parametersOf(EvaluationParams(userId = user.id, inspectionId = id)) }
        val onAction = OverviewActionLambda(viewModel)

        // Select sets the confirm dialog and dismiss clears it. onAction suspends, hence
        // runBlocking.
        runBlocking {
            onAction(SelectBidAction(PriceAction.ADD_TO_FULL_EVALUATION))
            onAction(DismissAction(PriceAction.ADD_TO_FULL_EVALUATION))
        }
        // Runs the main-looper tasks that are already posted, so the state is read after the
        // updates have landed.
        shadowOf(Looper.getMainLooper()).idle()
        // the dialog is gone and no request runs
        assertEquals(null to false, viewModel.state.value.let { it.confirmAction to it.showProgress })

        runBlocking {
            onAction(SelectBidAction(PriceAction.ADD_TO_FULL_EVALUATION))
            onAction(ConfirmAction(PriceAction.ADD_TO_FULL_EVALUATION))
        }
        // Polls for up to 20 seconds and idles the main looper on every turn, so work posted to
        // the main thread keeps going while the convert request completes.
        val deadline = System.currentTimeMillis() + 20_000
        while (inspection["sourceType"] != "MSI_APP" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The convert moves the record from PI_APP to MSI_APP and leaves it UNFINISHED.
        assertEquals("MSI_APP", inspection["sourceType"])
        assertEquals("UNFINISHED", inspection["status"])
    }
}
