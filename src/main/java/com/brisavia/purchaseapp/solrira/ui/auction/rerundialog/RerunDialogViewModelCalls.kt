package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import app.auction.data.GetExpectedPriceUseCase
import app.chart.model.PriceRange
import app.chart.model.PriceRangeKey
import app.evaluation.sync.GetConfidenceUseCase
import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.findConversionScore
import com.brisavia.purchaseapp.db.common.models.CurrencyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.jalraria.domain.PublishPriceAcceptedUseCase
import app.auction.data.GetSellerInfoUseCase
import app.auction2.FenvoVioUseCase
import androidx.lifecycle.SavedStateHandle
import calvirel.CalviRelTracker
import inspection.tracking.TrackedInspection
import pricing.ExpectedPriceParams
import pricing2.RerunData
import rerun.dialog.RerunDialogEffect
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunEvent
import rerun.dialog.RerunSuggestionConfidence
import rerun.dialog.SaleScore
import solrira.rerundialog.rerunAuction

/** The view model's constructor under the argument names its Koin factory passes. */
internal fun RerunDialogViewModel(
    savedStateHandle: SavedStateHandle,
    getExpectedPriceUseCase: GetExpectedPriceUseCase,
    sellerInfoUseCase: GetSellerInfoUseCase,
    getConfidenceUseCase: GetConfidenceUseCase,
    publishPriceAcceptedUseCase: PublishPriceAcceptedUseCase,
    fenvoVioUseCase: FenvoVioUseCase,
    inspectionTracker: TrackedInspection,
    calviRelTracker: CalviRelTracker,
) = RerunDialogViewModel(getExpectedPriceUseCase, sellerInfoUseCase, getConfidenceUseCase, publishPriceAcceptedUseCase,
    fenvoVioUseCase, inspectionTracker, calviRelTracker, savedStateHandle)

internal fun RerunDialogViewModel.launch(block: suspend CoroutineScope.() -> Unit) = launchScope(block)

internal suspend fun <T> RerunDialogViewModel.collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

/** setState in the form the view model's own reducers call it: the state as argument, in the view model's scope. */
internal fun RerunDialogViewModel.setState(reducer: (RerunDialogState) -> RerunDialogState) = reduceState(reducer)

/** The price the re-run is suggested at. */
internal val RerunDialogState.expectedPrice: Int? get() = suggestedPrice

/** The pending close, as the fragment collects it. */
internal val RerunDialogViewModel.navigationFlow: Flow<RerunDialogEffect> get() = navigation.filterNotNull()

/** The rerun prices for the 24-hour auction the re-run runs as. */
internal operator fun GetExpectedPriceUseCase.invoke(inspectionId: Int): Flow<Result<RerunData>> =
    asFlow(ExpectedPriceParams(inspectionId, EvaAuctionType.ZRT_24H_AUCTION))

/** A new confidence of the entered price decides again whether it can be submitted. */
internal fun RerunDialogViewModel.setSuggestedPrice(confidence: RerunSuggestionConfidence) =
    reduceState { it.copy(canSubmitData = canSubmit(it.suggestedPrice, confidence)) }

/** Loads the rerun prices again (as RerunAuctionJob does); a retry after an error is tracked first. */
internal suspend fun RerunDialogViewModel.loadAuctionData(trackError: Boolean) = rerunAuction(trackError)

/** The loaded prices (in cents) shown in whole units; a failure replaces the state with an error state. */
internal suspend fun RerunDialogViewModel.setRerunData(result: Result<RerunData>) = applyReducer { state ->
    result.fold(
        onSuccess = { data ->
            val prices = data.prices
            val priceLimit = prices.priceLimit?.price?.let { it.amount / 100 }
            val saleScore = SaleScore(data.merchantScore?.findConversionScore()?.toString(), priceLimit)
            state.copy(
                isLoading = false,
                hasError = false,
                suggestedPrice = prices.suggestedPrice?.price?.let { it.amount / 100 },
                currency = CurrencyType.values().firstOrNull { it.name == prices.suggestedPrice?.price?.currency } ?: CurrencyType.EUR,
                saleScore = saleScore,
                showSaleScore = saleScore.priceLimit != null || saleScore.score != null,
                isDirectAuction = args.action == com.brisavia.purchaseapp.commondomain.api.ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION,
                rerunsLeft = args.reRunsLeft,
                priceRanges = prices.confidenceData.map {
                    PriceRange(PriceRangeKey.valueOf(it.level.name), IntRange(it.startPrice.amount / 100, it.endPrice.amount / 100))
                },
                priceLimitNotFoundReason = prices.priceLimit?.notFoundReason,
            ).let { it.copy(canSubmitData = canSubmit(it.suggestedPrice, suggestedPurchasePriceState.value)) }
        },
        onFailure = {
            rerunDialogTracker.baseTracker.track("nordeto_rerun_error_displayed", hashMapOf("oldExpectedPrice" to args.oldPrice.toString()))
            RerunDialogState(hasError = true)
        }
    )
}

/** The confidence of the entered price against the loaded suggestion (-1: not a number). */
internal suspend fun RerunDialogViewModel.getConfidence(price: Int) {
    val state = stateFlow().value
    suggestedPurchasePriceState.value = getConfidenceUseCase(
        GetConfidenceUseCase.Params(price, args.oldPrice / 100, state.suggestedPrice, state.saleScore.priceLimit,
            state.priceRanges, state.priceLimitNotFoundReason)
    )
}

/** The entered price against the suggestion, as the dialog's events are tracked. */
internal fun RerunDialogViewModel.summary(state: RerunDialogState) = CalviRelSummary(
    suggestedPrice = state.suggestedPrice,
    oldExpectedPrice = args.oldPrice / 100,
    expectedPrice = sellerInfo.text.toIntOrNull(),
    expectedPriceLimit = state.saleScore.priceLimit,
    notFoundReason = state.priceLimitNotFoundReason,
)

