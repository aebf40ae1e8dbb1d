package solrira.rerundialog

import calvirel.CalviRelSummary
import calvirel.CalviRelTracker
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import pricing2.Price
import pricing2.PriceResult
import pricing2.RerunPrices
import pricing2.SaleConfidence

/*
 * The names RerunAuctionJob (the load of the re-run prices) reads, under the names the app's classes give them.
 */

/** The suggested price, which the job calls the expected price. */
internal val RerunPrices.expectedPrice: PriceResult? get() = suggestedPrice

/** The price ranges, each a confidence band. */
internal val RerunPrices.ranges: List<SaleConfidence> get() = confidenceData

/** Why the price is missing. */
internal val PriceResult.reason: String? get() = notFoundReason

internal val SaleConfidence.confidence: SaleConfidence.ConfidenceLevel get() = level

internal val SaleConfidence.from: Price get() = startPrice

internal val SaleConfidence.to: Price get() = endPrice

/** The dialog's state. */
internal val RerunDialogViewModel.uiState get() = stateFlow()

/** The tracker of the suggested prices (the events of the label "calvirel", named nordeto). */
internal val RerunDialogViewModel.nordeToTracker: CalviRelTracker get() = suggestedPriceTracker

/** The loaded prices' summary as the suggested-price tracker sends it. */
internal fun NordeToTrackingData(expectedPrice: Int?, oldExpectedPrice: Int?, priceLimit: Int?, priceLimitNotFoundReason: String?) =
    CalviRelSummary(
        suggestedPrice = expectedPrice,
        oldExpectedPrice = oldExpectedPrice,
        expectedPriceLimit = priceLimit,
        notFoundReason = priceLimitNotFoundReason
    )

/** The prices shown on a screen, tracked as the decrease price page tracks its own (trackDialogDisplayed). */
internal fun CalviRelTracker.trackPrices(data: CalviRelSummary, sourceScreen: String) = trackDialogDisplayed(data, sourceScreen)
