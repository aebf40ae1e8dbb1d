/*
 * Data-free marker value that confirmNonSavedData emits as its result.
 */
package solrira.nonsaveddata

object ConfirmNonSavedDataResult
