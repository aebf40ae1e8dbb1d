/*
 * Recomputes suggestion confidence and the submit flag from a given dialog state. For direct
 * auctions it skips the confidence lookup and uses an empty confidence. Otherwise it passes
 * re-runs left, the old price in whole units, the suggestion, limit, ranges and reason to the
 * confidence use case, then stores the result and derives isLoading from it.
 */
package solrira.rerundialog

import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import app.evaluation.sync.GetConfidenceUseCase
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunSuggestionConfidence

internal suspend fun RerunDialogViewModel.recalculate(dialogState: RerunDialogState, reRunsLeft: Int) {
    if (args.action == ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION) {
        isLoading.value = canSubmit(dialogState.saleScore.priceLimit, RerunSuggestionConfidence.EMPTY)
        return
    }
    getConfidenceUseCase.execute(
        GetConfidenceUseCase.Params(
            reRunsLeft,
            args.oldPrice / 100,
            dialogState.suggestedPrice,
            dialogState.saleScore.priceLimit,
            dialogState.priceRanges,
            dialogState.priceLimitNotFoundReason
        )
    ).let {
        suggestionConfidence.value = it
        isLoading.value = canSubmit(dialogState.saleScore.priceLimit, it)
    }
}
