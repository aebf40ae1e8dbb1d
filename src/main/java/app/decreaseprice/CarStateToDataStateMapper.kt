/*
 * Turns an auction refresh result into the decrease-price state: a Success auction result gives
 * Success, and an Idle one gives Failure.
 */
package app.decreaseprice

import auction.AuctionResult
import soltetia.DecreasePriceResult as DecreasePriceDataState

object CarStateToDataStateMapper : (AuctionResult) -> DecreasePriceDataState {
    override fun invoke(carState: AuctionResult): DecreasePriceDataState = when (carState) {
        is AuctionResult.Success -> DecreasePriceDataState.Success
        is AuctionResult.Idle -> DecreasePriceDataState.Failure
    }
}
