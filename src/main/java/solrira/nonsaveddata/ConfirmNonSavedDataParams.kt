/*
 * Identifies the inspection and user whose non-saved data is being confirmed.
 */
package solrira.nonsaveddata

data class ConfirmNonSavedDataParams(val inspectionId: Int, val userId: Long)
