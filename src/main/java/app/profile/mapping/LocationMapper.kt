/*
 * Wraps the branches in a success result as a new list sorted by case-insensitive name. Equal
 * names keep their input order, because sortedWith is stable.
 */
package app.profile.mapping

import app.domain.ListMapper
import app.location4.LocationsResult
import app.model.contact.LocationBranch

class LocationMapper : ListMapper<List<LocationBranch>, LocationsResult.Success>() {
    override fun map(data: List<LocationBranch>): LocationsResult.Success {
        return LocationsResult.Success(data.sortedWith(NameComparator<LocationBranch>()))
    }
}
