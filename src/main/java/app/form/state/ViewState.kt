/*
 * Screen state changed through copy; defaults mean no items, no error, and the skip button shown.
 */
package app.form.state

import gardera.GardeRaItem

data class ViewState(
    val data: List<GardeRaItem> = emptyList(),
    val dataLoadError: Boolean = false,
    val showEmptyScreen: Boolean = false,
    val showSkipButton: Boolean = true,
    val showSkipConfirmation: Boolean = false,
)
