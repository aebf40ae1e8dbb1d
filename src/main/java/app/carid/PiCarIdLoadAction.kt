/*
 * Singleton event with no payload that requests a load.
 */
package app.carid

object PiCarIdLoadAction : CarIdEvent
