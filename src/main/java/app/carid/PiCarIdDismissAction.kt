/*
 * Singleton event with no payload that signals a dismiss.
 */
package app.carid

object PiCarIdDismissAction : CarIdEvent
