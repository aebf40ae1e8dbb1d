/*
 * State reducer that hides the specific-bid confirmation dialog but keeps its data, leaving every
 * other view state field unchanged.
 */
package app.auctionended

internal object ClearDialogState : (AuctionEndedViewState) -> AuctionEndedViewState {

    override fun invoke(state: AuctionEndedViewState): AuctionEndedViewState {
        return state.copy(
            specificBidDialogState = ConfirmBidDialogState(
                show = false,
                data = state.specificBidDialogState.data
            )
        )
    }

}
