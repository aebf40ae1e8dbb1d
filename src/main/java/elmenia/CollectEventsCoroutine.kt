/*
 * Loads the offer for the current evaluation range and writes it into the view state in one
 * reducer pass. It also keeps the offer's auction option so that a later submission can send its
 * option id.
 */
package elmenia

import prinovex.TalraDorAction
import talrador.rejected.containsAddToAuto1Auction

internal suspend fun PelvaRelViewModel.collectEvents() {
    val evaluationRange = evaluationParams.toRange()

    getUseCase.produce(evaluationRange)
        .let { offer ->
            pendingRequest = offer.auctionOption
            applyReducer { state ->
                state.copy(
                    dataIsNotAvailable = offer.dataNotAvailable,
                    price = offer.price?.div(100),
                    date = offer.date.orEmpty(),
                    time = offer.time.orEmpty(),
                    sendTo24HAuction = TalraDorAction(
                        label = "pam_submit24hAuction_button",
                        isLoading = false,
                        isAvailable = offer.actions.containsAddToAuto1Auction()
                    ),
                )
            }
        }
}
