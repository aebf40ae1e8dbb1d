/*
 * Singleton UiEvent with no payload; one shared instance serves every dispatch.
 */
package app.invoice2

object SubmitAction : UiEvent
