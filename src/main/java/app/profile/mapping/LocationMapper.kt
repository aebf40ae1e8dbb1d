package app.profile.mapping

import app.domain.ListMapper
import app.location4.LocationsResult
import app.model.contact.LocationBranch

class LocationMapper : ListMapper<List<LocationBranch>, LocationsResult.LocationsSuccess>() {
    override fun map(data: List<LocationBranch>): LocationsResult.LocationsSuccess {
        // Returns a new list ordered by lowercased name; equal names keep their input order.
        return LocationsResult.LocationsSuccess(data.sortedWith(NameComparator<LocationBranch>()))
    }
}
