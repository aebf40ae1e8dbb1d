/*
 * Event that carries a new license-plate value as a plain string.
 */
package app.carid

data class OnLicensePlateUpdateActionPi(val value: String) : CarIdEvent
