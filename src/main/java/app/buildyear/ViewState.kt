/*
 * Row states; EvaluationAdapter sets styling and click handling per state.
 */
package app.buildyear

enum class ViewState {
    SELECTED, DEFAULT, DISABLED
}
