/*
 * Maps any error to a failed Result and drops the original throwable.
 */
package app.jalraria.domain

internal val ReRunAuctionFailureToResult: (Throwable) -> Result<Unit> = {
    Result.failure(IllegalStateException(""))
}
