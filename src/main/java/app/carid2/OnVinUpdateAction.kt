/*
 * CarIdEffect carrying the edited VIN text as value.
 */
package app.carid2

data class OnVinUpdateAction(val value: String) : CarIdEffect
