/*
 * Turns any throwable into ConfirmNonSavedDataResult and ignores its contents entirely.
 */
package app.inspection

import solrira.nonsaveddata.ConfirmNonSavedDataResult

object IgnoreHighlightErrorHandler : (Throwable) -> ConfirmNonSavedDataResult {
    override fun invoke(throwable: Throwable) = ConfirmNonSavedDataResult
}
