/*
 * Event that carries a new internal-number value as a plain string.
 */
package app.carid

data class OnInternalNumberUpdateActionPi(val value: String) : CarIdEvent
