/*
 * Singleton UI effect with no payload, one of the UiEffect cases.
 */
package app.overview

object NavigateBackEffect : UiEffect
