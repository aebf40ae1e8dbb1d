/*
 * Loads re-run pricing for the inspection as a 24-hour auction and replaces the dialog state with
 * the result. It first emits a loading state, then folds the result. On success it converts cent
 * amounts to whole units, tracks the prices, updates isLoading from canSubmit, and builds the sale
 * score, currency and price ranges into a copy of the current state. On failure it tracks the
 * error and emits an error-only state.
 */
package solrira.rerundialog

import app.chart.model.PriceRange
import app.chart.model.PriceRangeKey
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.findConversionScore
import com.brisavia.purchaseapp.db.common.models.CurrencyType
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import pricing.ExpectedPriceParams
import pricing2.SaleConfidence.ConfidenceLevel as SaleConfidence
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunSuggestionConfidence
import rerun.dialog.SaleScore

/**
 * Emits exactly two states through reducer: a loading one, then the final one.
 */
internal suspend fun RerunDialogViewModel.rerunAuction(trackError: Boolean) {
    // When trackError is set, a try-again event carrying the old price is logged before reloading.
    if (trackError) {
        rerunDialogTracker.baseTracker.track(
            "nordeto_rerun_error_try_again",
            hashMapOf("oldExpectedPrice" to args.oldPrice.toString())
        )
    }
    reducer { it.copy(isLoading = true, suggestedPrice = null) }
    // Cent amounts are integer-divided, so 1999 cents becomes 19. A null currency code, like an
    // unknown one, yields EUR. The sale score is shown if either the limit or a conversion score
    // exists.
    val newState = getRerunDataUseCase.produce(ExpectedPriceParams(args.inspectionId, EvaAuctionType.ZRT_24H_AUCTION))
        .fold(
            onSuccess = { summary ->
                // prices come in cents
                val suggestedPrice = summary.prices.expectedPrice?.price?.let { it.amount / 100 }
                val priceLimit = summary.prices.priceLimit?.price?.let { it.amount / 100 }
                nordeToTracker.trackPrices(
                    NordeToTrackingData(
                        expectedPrice = suggestedPrice,
                        oldExpectedPrice = args.oldPrice / 100,
                        priceLimit = priceLimit,
                        priceLimitNotFoundReason = summary.prices.priceLimit?.reason
                    ),
                    "Rerun_Auction_Screen"
                )
                isLoading.value = canSubmit(priceLimit, RerunSuggestionConfidence.EMPTY)
                val saleScore = SaleScore(priceLimit, summary.merchantScore?.findConversionScore()?.toString())
                val currentState = uiState.value
                val currencyCode = summary.prices.expectedPrice?.price?.currency
                // unknown currency codes fall back to EUR
                val currency = CurrencyType::class.java.enumConstants.firstOrNull { it.name == currencyCode }
                    ?: CurrencyType.EUR
                val showSaleScore = saleScore.priceLimit != null || saleScore.score != null
                val priceRanges = summary.prices.ranges.map { range ->
                    val key = when (range.confidence) {
                        SaleConfidence.LOW -> PriceRangeKey.LOW
                        SaleConfidence.MODERATE -> PriceRangeKey.MODERATE
                        SaleConfidence.HIGH -> PriceRangeKey.HIGH
                    }
                    // Each confidence maps to the same-named range key, and bounds are truncated
                    // to whole units; for example, 150000..180000 cents gives 1500..1800.
                    PriceRange(key, IntRange(range.from.amount / 100, range.to.amount / 100))
                }
                currentState.copy(
                    isLoading = false,
                    suggestedPrice = suggestedPrice,
                    selectedPrice = 0,
                    currency = currency,
                    saleScore = saleScore,
                    showSaleScore = showSaleScore,
                    isDirectAuction = false,
                    reRunsLeft = args.reRunsLeft,
                    priceRanges = priceRanges,
                    priceLimitNotFoundReason = summary.prices.priceLimit?.reason
                )
            },
            onFailure = {
                rerunDialogTracker.baseTracker.track(
                    "nordeto_rerun_error_displayed",
                    hashMapOf("oldExpectedPrice" to args.oldPrice.toString())
                )
                RerunDialogState(hasError = true)
            }
        )
    // The failure state is a fresh RerunDialogState, so fields set earlier, such as seller info
    // and duration, are dropped.
    reducer { newState }
}
