/*
 * Carries the location branch passed to LocationCreator.create as input.
 */
package app.location3

import app.model.contact.LocationBranch

data class CreateLocationParams(val locationBranch: LocationBranch)
