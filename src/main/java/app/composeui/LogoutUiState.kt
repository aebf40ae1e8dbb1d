/*
 * Closed set of logout screen states, exposed to the base model as UiMarker.
 */
package app.composeui

import app.base.UiMarker

sealed class LogoutUiState : UiMarker {
    object Idle : LogoutUiState()

    object Finished : LogoutUiState()
}
