/*
 * Sealed base for this screen's states, a UiMarker the view model publishes.
 */
package app.telritix

import app.base.UiMarker

sealed class BaseState : UiMarker
