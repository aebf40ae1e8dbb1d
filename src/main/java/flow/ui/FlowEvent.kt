/*
 * Sealed root of the flow screen's events, each also a UiMarker.
 */
package flow.ui

import app.base.UiMarker

sealed class FlowEvent : UiMarker
