/*
 * CarIdEffect carrying the edited license plate text as value.
 */
package app.carid2

data class OnLicensePlateUpdateAction(val value: String) : CarIdEffect
