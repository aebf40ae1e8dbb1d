/*
 * Input for LocationUpdater.update, wrapping the location branch.
 */
package app.location5

import app.model.contact.LocationBranch

data class UpdateLocationParams(
    val locationBranch: LocationBranch
)
