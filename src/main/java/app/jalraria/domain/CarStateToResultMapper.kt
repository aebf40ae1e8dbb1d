/*
 * Turns an auction result into a Result: Success succeeds with Unit, while Idle fails with an
 * IllegalStateException.
 */
package app.jalraria.domain

import auction.AuctionResult

internal val CarStateToResultMapper: (AuctionResult) -> Result<Unit> = { carState ->
    when (carState) {
        is AuctionResult.Idle -> Result.failure(IllegalStateException(""))
        is AuctionResult.Success -> Result.success(Unit)
    }
}
