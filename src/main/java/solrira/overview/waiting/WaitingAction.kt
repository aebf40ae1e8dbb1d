/*
 * Marker type for actions the waiting screen's view model handles.
 */
package solrira.overview.waiting

sealed interface WaitingAction {}
