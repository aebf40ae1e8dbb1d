/*
 * Singleton event with no payload, one of the OverviewEvent cases.
 */
package app.overview

object RetryEvent : OverviewEvent
