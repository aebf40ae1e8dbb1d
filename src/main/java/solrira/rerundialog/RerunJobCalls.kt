package solrira.rerundialog

import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import app.chart.model.PriceRange
import com.brisavia.purchaseapp.db.common.models.CurrencyType
import rerun.dialog.RerunDialogState
import rerun.dialog.SaleScore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The names the re-run dialog's jobs call: the view model's reducer and a use case's run. */
internal suspend fun RerunDialogViewModel.reducer(reduce: (RerunDialogState) -> RerunDialogState) = applyReducer(reduce)

internal suspend fun <P, R> ParamSuspendProducer<P, R>.execute(param: P): R = produce(param)

/** The confidence of the entered price, as the jobs name the view model's suggestedPurchasePriceState. */
internal val RerunDialogViewModel.suggestionConfidence get() = suggestedPurchasePriceState

/** copy under the names the jobs give: [reRunsLeft] is the state's rerunsLeft. */
internal fun RerunDialogState.copy(
    isLoading: Boolean = this.isLoading,
    suggestedPrice: Int? = this.suggestedPrice,
    selectedPrice: Int = this.selectedPrice,
    currency: CurrencyType = this.currency,
    saleScore: SaleScore = this.saleScore,
    showSaleScore: Boolean = this.showSaleScore,
    isDirectAuction: Boolean = this.isDirectAuction,
    reRunsLeft: Int = rerunsLeft,
    priceRanges: List<PriceRange> = this.priceRanges,
    priceLimitNotFoundReason: String? = this.priceLimitNotFoundReason,
) = copy(isLoading = isLoading, suggestedPrice = suggestedPrice, selectedPrice = selectedPrice, currency = currency,
    saleScore = saleScore, showSaleScore = showSaleScore, isDirectAuction = isDirectAuction, rerunsLeft = reRunsLeft,
    priceRanges = priceRanges, priceLimitNotFoundReason = priceLimitNotFoundReason)

/** The dialog's state, as the collectors read it. */
internal val RerunDialogViewModel.stateFlow get() = stateFlow()

/** The entered seller price as a number (-1: not a number), on each edit. */
internal val RerunDialogViewModel.combinedFlow get() = sellerInfoFlow

/** The calculation that a price edit launches: [recalculate] of the state the edit came on, for the entered price. */
internal class RerunCalculationJob(
    private val viewModel: RerunDialogViewModel,
    private val currentState: RerunDialogState,
    private val sellerInfoForm: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recalculate(currentState, sellerInfoForm)
}
