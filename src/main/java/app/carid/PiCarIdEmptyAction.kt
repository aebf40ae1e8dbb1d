/*
 * Singleton CarIdEvent with no fields; every use shares one instance.
 */
package app.carid

object PiCarIdEmptyAction : CarIdEvent
