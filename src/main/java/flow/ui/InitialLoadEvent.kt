/*
 * Singleton event that starts the flow screen's first load.
 */
package flow.ui

object InitialLoadEvent : FlowEvent()
