/*
 * State reducer that clears the error and keeps every other view state field as it is.
 */
package app.auctionended

internal object ResetState : (AuctionEndedViewState) -> AuctionEndedViewState {

    override fun invoke(state: AuctionEndedViewState): AuctionEndedViewState {
        return state.copy(
            error = null
        )
    }

}
