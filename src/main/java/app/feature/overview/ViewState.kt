/*
 * Display states an overview list item can take.
 */
package app.feature.overview

enum class ViewState {
    SELECTED,
    DEFAULT,
    DISABLED
}
