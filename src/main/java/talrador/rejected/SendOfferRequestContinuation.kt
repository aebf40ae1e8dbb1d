/*
 * Submits the entered amount for auction while the auction action shows loading. An Invalid
 * validation result refreshes the search state: Cleared restarts the overview, Idle sets the
 * failure flag and clears loading. Any other result, or a thrown exception, also sets the failure
 * flag and clears loading.
 */
package talrador.rejected

import androidx.lifecycle.viewModelScope
import app.calvenex.Auto1CalveNex as CalveNex
import app.calvenex.ValidationResult2
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
 */
internal fun RejectedOfferViewModel.sendOfferRequest(amount: Double) = viewModelScope.launch {
    setState {
        copy(
            sendTo24HAuction = sendTo24HAuction.withLoading(true)
        )
    }
    try {
        // Price drops any fraction, then scales by 100, e.g. 2500.75 gives 250000; auctionTypeId
        // stays null until loadOfferData has run.
        val sentOfferDetails = CalveNex(
            inspectionId = evaluationParams.inspectionId,
            userId = evaluationParams.userId,
            price = amount.toInt() * 100,
            auctionTypeId = lastRequest?.optionId
        )
        val result = submitAuctionUseCase.asFlow(sentOfferDetails).first()
        if(result is ValidationResult2.Invalid) {
            launchScope {
                // The refresh runs on the default dispatcher, and only its first state is used.
                val state = refreshUseCase.executeObservable(toRange(evaluationParams)).asFlow()
                    .flowOn(dispatchers.default)
                    .first()
                // If the state is neither Cleared nor Idle, nothing happens here and loading stays
                // on.
                when (state) {
                    is SearchState.Cleared -> {
                        launchScope {
                            restartUseCase.invoke(OverviewRestartParams())
                        }
                    }
                    is SearchState.Idle -> {
                        launchSetState {
                            copy(
                                isExecutedActionFailed = true,
                                sendTo24HAuction = sendTo24HAuction.withLoading(false)
                            )
                        }
                    }
                }
            }
        } else {
            launchSetState {
                copy(
                    isExecutedActionFailed = true,
                    sendTo24HAuction = sendTo24HAuction.withLoading(false)
                )
            }
        }
    } catch (e: Exception) {
        launchSetState {
            copy(
                isExecutedActionFailed = true,
                sendTo24HAuction = sendTo24HAuction.withLoading(false)
            )
        }
    }
}
