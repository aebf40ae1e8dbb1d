/*
 * Singleton event with no payload that requests a retry.
 */
package app.carid

object PiCarIdRetryAction : CarIdEvent
