/*
 * Event sent when the user dismisses the confirmation dialog.
 */
package app.overview3

object OnCancelled : EvaluationEvent
