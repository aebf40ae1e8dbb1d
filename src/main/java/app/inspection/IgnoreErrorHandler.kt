/*
 * Maps any error to ConfirmNonSavedDataResult and discards the throwable.
 */
package app.inspection

import solrira.nonsaveddata.ConfirmNonSavedDataResult

object IgnoreErrorHandler : (Throwable) -> ConfirmNonSavedDataResult {
    override fun invoke(throwable: Throwable) = ConfirmNonSavedDataResult
}
