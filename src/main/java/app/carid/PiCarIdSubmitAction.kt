/*
 * Singleton event with no payload that requests a submit.
 */
package app.carid

object PiCarIdSubmitAction : CarIdEvent
