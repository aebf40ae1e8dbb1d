/*
 * Search states with two singleton values, Idle and Cleared, carrying no data.
 */
package app.search5

sealed class SearchState {

    object Idle : SearchState()
    object Cleared : SearchState()
}
