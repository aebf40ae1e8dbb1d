/*
 * Marker type for the user events the evaluation view model receives.
 */
package app.overview3

sealed interface EvaluationEvent
