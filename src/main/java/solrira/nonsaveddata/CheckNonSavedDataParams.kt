/*
 * Inputs for a non-saved data check: inspection, user and the trigger that started it.
 */
package solrira.nonsaveddata

data class CheckNonSavedDataParams(val inspectionId: Int, val userId: Long, val trigger: CheckNonSavedDataTrigger)
