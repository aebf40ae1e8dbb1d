/*
 * Submits the entered price as an auction offer while the action shows as loading, then handles
 * the outcome.
 */
package elmenia

import app.calvenex.CalveNex
import app.calvenex.ValidationResult2
import kotlinx.coroutines.flow.first

internal suspend fun PelvaRelViewModel.submitOffer(price: Double) {
    applyReducer(ClearFailedStateReducer)

    try {
        // The price is truncated before scaling, so 1234.9 becomes 123400.
        val params = CalveNex(
            stockId = evaluationParams.inspectionId,
            reference = evaluationParams.userId,
            sellingPrice = price.toInt() * 100,
            optionId = pendingRequest?.optionId
        )

        // Only an Invalid result starts the refresh; any other result marks the action as failed.
        when (submitAuctionUseCase.execute(params).first()) {
            is ValidationResult2.Invalid -> {
                launchScope {
                    handleOfferResult()
                }
            }

            else -> {
                reduceState(MarkActionFailedReducer)
            }
        }
    } catch (e: Exception) {
        // A thrown exception also marks the action as failed.
        reduceState(MarkActionFailedReducer)
    }
}
