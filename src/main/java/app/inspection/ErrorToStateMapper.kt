/*
 * Maps any error to the plain confirm result, so a failed save still completes.
 */
package app.inspection

import solrira.nonsaveddata.ConfirmNonSavedDataResult

object ErrorToStateMapper : (Throwable) -> ConfirmNonSavedDataResult {
	override fun invoke(it: Throwable) = ConfirmNonSavedDataResult
}
