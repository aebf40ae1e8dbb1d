/*
 * A data-less singleton UiEvent, so there is only ever one instance to dispatch.
 */
package app.invoice2

internal object OpenCameraEvent : UiEvent
