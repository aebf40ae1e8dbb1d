/*
 * Event that carries a new VIN value as a plain string.
 */
package app.carid

data class OnVinUpdateActionPi(val value: String) : CarIdEvent
