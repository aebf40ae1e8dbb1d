/*
 * Singleton event meaning nothing to show; it is the view model's initial state.
 */
package flow.ui

object NoEffect : FlowEvent()
