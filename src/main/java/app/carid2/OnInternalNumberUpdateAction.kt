/*
 * CarIdEffect carrying the edited internal number text as value.
 */
package app.carid2

data class OnInternalNumberUpdateAction(val value: String) : CarIdEffect
