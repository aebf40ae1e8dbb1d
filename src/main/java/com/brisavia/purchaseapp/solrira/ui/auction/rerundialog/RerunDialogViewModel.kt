/*
 * Backs the rerun dialog: it reads the dialog's navigation arguments, keeps the seller's typed
 * price and the suggestion confidence in Compose state, and turns changes to them into updates of
 * the shared RerunDialogState. At construction it starts several collectors in coroutines, then
 * picks a price source by action. RE_RUN_AUTO1_AUCTION loads auction data; any other action loads
 * the expected price for the inspection, and RE_RUN_AUTO1_DIRECT_AUCTION also looks up confidence.
 * canSubmit decides whether confirming is allowed from the rerun count, the seller text, the
 * confidence and the expected price.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.auction.data.GetExpectedPriceUseCase
import app.auction.data.GetSellerInfoUseCase
import app.auction2.FenvoVioUseCase
import calvirel.CalviRelTracker
import app.base.StateViewModel
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import app.evaluation.sync.GetConfidenceUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import app.jalraria.domain.PublishPriceAcceptedUseCase
import rerun.dialog.RerunDialogEffect
import rerun.dialog.RerunDialogState
import rerun.dialog.RerunEvent
import rerun.dialog.RerunSuggestionConfidence
import inspection.tracking.TrackedInspection
import solrira.rerundialog.loadMerchantScore
import solrira.rerundialog.RerunDialogEventsCollector
import solrira.rerundialog.RerunDialogPriceCollector

internal class RerunDialogViewModel(
    internal val getRerunDataUseCase: GetExpectedPriceUseCase,
    internal val getSellerInfoUseCase: GetSellerInfoUseCase,
    internal val getConfidenceUseCase: GetConfidenceUseCase,
    private val priceAcceptUseCase: PublishPriceAcceptedUseCase,
    internal val getAuctionOptionUseCase: FenvoVioUseCase,
    internal val rerunDialogTracker: TrackedInspection,
    internal val suggestedPriceTracker: CalviRelTracker,
    savedStateHandle: SavedStateHandle
) : StateViewModel<RerunDialogState, RerunEvent, RerunDialogEffect>(
    initialState = RerunDialogState(isLoading = false)
) {
    /**
     * Initialised during construction, before the init block runs, so missing or null navigation
     * arguments make creating the ViewModel throw.
     */
    internal val args = RerunDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts at EMPTY; every later value is pushed into state through setSuggestedPrice by the
     * collector launched in init.
     */
    internal val suggestedPurchasePriceState = mutableStateOf(RerunSuggestionConfidence.EMPTY)
    internal val sellerInfoState = mutableStateOf(TextFieldValue(""))

    val sellerInfo: TextFieldValue
        get() = sellerInfoState.value

    internal val isLoading = mutableStateOf(false)

    // Entered seller price as a number, -1 when the text is not a valid integer
    internal val sellerInfoFlow =
        snapshotFlow { sellerInfo }.filterNotNull().mapLatest {
            try {
                it.text.toInt()
            } catch (e: Exception) {
                -1
            }
        }

    init {
        // Re-evaluates canSubmitData on every parsed price; the emitted number is ignored because
        // canSubmit rereads the text itself.
        launch { collect(sellerInfoFlow) { resetConfirmBtn() } }

        launch { loadMerchantScore() }
        launch { snapshotFlow { suggestedPurchasePriceState.value }.collect { setSuggestedPrice(it) } }
        launch { RerunDialogEventsCollector(this@RerunDialogViewModel).collect() }
        launch { RerunDialogPriceCollector(this@RerunDialogViewModel).collect() }

        // Exactly one price source is started per dialog, chosen by the action argument.
        if (args.action == ReRunCarAction.RE_RUN_AUTO1_AUCTION) {
            launch { loadAuctionData(false) }
        } else {
            launch { getRerunDataUseCase(args.inspectionId).collect { setRerunData(it) } }
            if (args.action == ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION) {
                // A second collector on the same flow, so getConfidence also receives -1 when the
                // text does not parse.
                launch { collect(sellerInfoFlow) { getConfidence(it) } }
            }
        }
    }

    private fun resetConfirmBtn() {
        // expectedPrice is read from the state handed to setState, so the check uses the state
        // current at the moment of the update.
        setState { state ->
            state.copy(
                canSubmitData = canSubmit(
                    suggestedPrice = state.expectedPrice,
                    confidence = suggestedPurchasePriceState.value
                )
            )
        }
    }

    fun canSubmit(
        suggestedPrice: Int?,
        confidence: RerunSuggestionConfidence,
    ): Boolean {
        // Running out of reruns or leaving the text blank blocks submitting for every action.
        if (args.reRunsLeft == 0 || sellerInfo.text.isBlank()) {
            return false
        }
        // For the direct-auction action any non-blank text is enough. Otherwise, with an expected
        // price of 8500, "9000" fails, "8000" passes and "abc" fails at toIntOrNull. A null
        // expected price skips the upper bound.
        if (args.action != ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION) {
            if (confidence == RerunSuggestionConfidence.NOT_VALID) {
                return false
            }
            val sellerPrice = sellerInfo.text.toIntOrNull() ?: return false

            if (suggestedPrice != null && sellerPrice > suggestedPrice) {
                return false
            }
        }
        return true
    }
}
