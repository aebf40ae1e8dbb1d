package solrira.rerundialog

import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import rerun.dialog.RerunDialogState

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
    showSaleScore: Boolean = this.showSaleScore,
    isDirectAuction: Boolean = this.isDirectAuction,
    reRunsLeft: Int = rerunsLeft,
) = copy(isLoading = isLoading, suggestedPrice = suggestedPrice, selectedPrice = selectedPrice, showSaleScore = showSaleScore,
    isDirectAuction = isDirectAuction, rerunsLeft = reRunsLeft)
