/*
 * Loads the offer data once and copies it into the rejected-offer view state.
 */
package talrador.rejected

import prinovex.TalraDorAction
import kotlinx.coroutines.flow.first

internal suspend fun RejectedOfferViewModel.loadOfferData() {
    // Suspends for only the first emission; later emissions from the flow are not collected.
    val dataState = useCase.asFlow(toRange(evaluationParams)).first()
    // Kept so that sendOfferRequest can pass its optionId when submitting.
    lastRequest = dataState.auctionOption

    setState {
        // Offer uses integer division by 100, e.g. 250050 becomes 2500; sendOfferRequest
        // multiplies by 100 again.
        copy(
            dataIsNotAvailable = dataState.dataIsNotAvailable,
            rejectedAtDate = dataState.rejectedAtDate ?: "",
            rejectedAtTime = dataState.rejectedAtTime ?: "",
            offer = dataState.offer?.div(100),
            sendTo24HAuction = TalraDorAction(
                label = "pam_submit24hAuction_button",
                isAvailable = dataState.actions.containsAuctionAction()
            )
        )
    }
}
