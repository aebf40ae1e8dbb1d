/*
 * Subscribes to the overview's result stream before building the notes view model, then dispatches
 * DismissClicked. It pumps the main looper until the stream holds two values or 10 seconds pass;
 * subscribing first is what lets the dismiss result be recorded.
 */
package app.cyrerio.state

import android.os.Looper
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview.navigation.OverviewItemNavParams

/**
 * The other-notes screen's view model, as PurchaseApp's Koin graph builds it (CyreRioFragment's module): closing the notes
 * sends the screen's result through "OverviewItemSendResult" to the overview item, which observes it through
 * "SubscribeOnResultResult".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class NotesResultTest {

    /**
     * A getter, so every use reads the global context current at that moment rather than one
     * captured earlier.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun closingTheNotesSendsTheScreensResultToTheOverview() {
        // The stream's first recorded value is the OverviewItemNavParams(0) it was started with,
        // so the dismiss result is expected second.
        val overviewResults = koin.get<ObservableUseCase<OverviewItemNavParams, OverviewItemNavParams>>(named("SubscribeOnResultResult"))
            .executeObservable(OverviewItemNavParams(0)).test()
        // parametersOf hands EvaluationParams(3L, 7) to the view model's definition.
        val viewModel = koin.get<NotesViewModel> { parametersOf(EvaluationParams(3L, 7)) }

        viewModel.dispatchAction(DismissClicked)
        val deadline = System.currentTimeMillis() + 10_000
        while (overviewResults.valueCount() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf(OverviewItemNavParams(0), OverviewItemNavParams(-1)), overviewResults.values())
    }
}
