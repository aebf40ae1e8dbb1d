package solrira.rerundialog

import calvirel.CalviRelSummary as TrackedSummary
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.loadAuctionData
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.summary
import inspection.tracking.TrackedInspection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import rerun.dialog.RerunDialogEffect
import rerun.dialog.RerunDialogState
import rerun.dialog.SaleScore

/*
 * The reducers and jobs RerunDialogEventsCollector hands the view model, under the names of their compiled classes: the
 * confirmation's back and show, the retry's reload and the confirmed price's close.
 */

/** Back from the confirmation to the price. */
internal class AuctionSingletonDefinition(@Suppress("UNUSED_PARAMETER") viewModel: RerunDialogViewModel) :
    (RerunDialogState) -> RerunDialogState {
    override fun invoke(state: RerunDialogState) = state.copy(isConfirmationShown = false)
}

/** The submitted price asks for confirmation. */
internal object AppointmentDaoImpl : (RerunDialogState) -> RerunDialogState {
    override fun invoke(state: RerunDialogState) = state.copy(isConfirmationShown = true)
}

/** Loads the rerun prices again; [isLaunchedFromBack]: a retry after an error, tracked first. */
internal class AuctionBidDefinition(
    private val isLaunchedFromBack: Boolean,
    private val viewModel: RerunDialogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAuctionData(isLaunchedFromBack)
}

/** The confirmed price closes the dialog with it and its summary. */
internal class RerunLoadJob(
    private val viewModel: RerunDialogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sellerInfo.text.toIntOrNull()?.let { price ->
            viewModel.navigate(RerunDialogEffect.Close(RerunDialogEffect.Close.Result(confirmedPrice = price,
                analyticsData = viewModel.summary(viewModel.stateFlow.value))))
        }
    }
}

/** The entered price against the suggestion, under the names the collector gives them. */
internal fun CalviRelSummary(nordeToResult: Int?, oldPrice: Int?, newPrice: Int?, saleScore: Int?, errorCode: String?) =
    TrackedSummary(nordeToResult, oldPrice, newPrice, saleScore, errorCode)

/** The sale score's price limit, as the collector tracks it. */
internal val SaleScore.value get() = priceLimit

internal fun TrackedInspection.track(eventName: String, data: TrackedSummary) = baseTracker.track(eventName, data.toTrackingMap())
