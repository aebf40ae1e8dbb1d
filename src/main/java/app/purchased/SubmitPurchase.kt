/*
 * Submits the car as purchased to the 24 auction at the given price. It tracks a confirmation
 * event and shows loading on the 24 auction button. It then sends the request on the io dispatcher
 * and waits for the first response. On success it launches an overview restart; on any failure it
 * stops loading and marks the submit as failed.
 */
package app.purchased

import app.feature.overview.OverviewRestartParams
import app.flow3.toFlow
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel
import inspection.submit.SubmitCalveNex
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class SubmitPurchase(
    private val viewModel: CarPurchasedViewModel,
    private val price: Double,
) {
    suspend operator fun invoke() = viewModel.run {
        inspectionAnalytics.baseTracker.track(
            eventName = "purchased_submit24H_confirmed",
            dimensions = hashMapOf("inspection_id" to inspectionAnalytics.inspectionId),
        )
        setState {
            copy(
                submitTo24AuctionButton = submitTo24AuctionButton.copy(isLoading = true)
            )
        }
        try {
            // The price is truncated to whole units before scaling to cents, so 150.99 gives
            // 15000. optionId is null when LoadInspectionData has not set a coordinator.
            val params = SubmitCalveNex(
                userId = evaluationParams.userId,
                inspectionId = evaluationParams.inspectionId,
                proposedPriceInCent = price.toInt() * 100,
                isPurchased = true,
                optionId = coordinator?.optionId,
            )
            // first() suspends until the observable emits once and uses that single response.
            val response = submitAuctionUseCase.executeObservable(params)
                .toFlow()
                .flowOn(appDispatchers.io)
                .first()
            // On success the button keeps its loading state, because only the overview restart is
            // launched.
            if (response.error == null) {
                launchScope {
                    restartUseCase.produce(OverviewRestartParams(null))
                }
            } else {
                launchSetState {
                    copy(
                        submitTo24AuctionButton = submitTo24AuctionButton.copy(
                            isLoading = false,
                            isSubmitSucceeded = false,
                        )
                    )
                }
            }
        } catch (throwable: Exception) {
            // Thrown exceptions, including those from the request flow, end in the same failed
            // state as an error response.
            launchSetState {
                copy(
                    submitTo24AuctionButton = submitTo24AuctionButton.copy(
                        isLoading = false,
                        isSubmitSucceeded = false,
                    )
                )
            }
        }
    }
}
