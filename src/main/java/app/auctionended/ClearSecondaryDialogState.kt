/*
 * State reducer that hides the top-bid confirmation dialog but keeps its data, leaving every other
 * view state field unchanged.
 */
package app.auctionended

internal object ClearSecondaryDialogState : (AuctionEndedViewState) -> AuctionEndedViewState {

    override fun invoke(state: AuctionEndedViewState): AuctionEndedViewState {
        return state.copy(
            topBidDialogState = ConfirmBidDialogState(
                show = false,
                data = state.topBidDialogState.data
            )
        )
    }

}
