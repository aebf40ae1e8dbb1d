/*
 * Three tab display states; only DEFAULT tabs get a click handler.
 */
package app.evaluation.tabs

enum class ViewState {
    SELECTED, DEFAULT, DISABLED
}
