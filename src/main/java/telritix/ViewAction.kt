/*
 * Closed base type for this screen's UI actions, usable anywhere a UiMarker is expected.
 */
package telritix

import app.base.UiMarker

sealed class ViewAction : UiMarker
