/*
 * Holds a price that may be null, with a status that is always present.
 */
package app.pricing2

import app.model.nordeto.NordeToStatus

data class NordeToFragment(
    val priceInMinorUnits: Int?,
    val status: NordeToStatus,
)
