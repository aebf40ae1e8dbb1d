/*
 * Closed set of preview screen states, usable wherever a UiMarker is expected.
 */
package obnonia

import app.base.UiMarker

sealed class PreviewState : UiMarker
