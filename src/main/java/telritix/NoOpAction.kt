/*
 * Stateless ViewAction that the view model uses as its initial state.
 */
package telritix

object NoOpAction : ViewAction()
