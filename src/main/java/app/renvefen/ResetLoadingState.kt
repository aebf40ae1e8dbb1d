/*
 * Clears the pending confirm action and leaves the rest of the state unchanged.
 */
package app.renvefen

object ResetLoadingState : (TransportState) -> TransportState {
    override fun invoke(state: TransportState) = state.copy(confirmAction = null)
}
