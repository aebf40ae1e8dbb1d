/*
 * Singleton state the view model starts in, before any flow model arrives.
 */
package app.telritix

object InitialState : BaseState()
