/*
 * Holds the nullable isOriginal flag read for each engine list entry.
 */
package app.inspection9

data class VehicleEngineDetailsFragment(
	val isOriginal: Boolean?
)
