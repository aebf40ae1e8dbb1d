/*
 * Turns any error from the direct rerun into a failed Result.
 */
package app.jalraria.domain

internal val ReRunDirectFailureToResult: (Throwable) -> Result<Unit> = {
    Result.failure(IllegalStateException(""))
}
