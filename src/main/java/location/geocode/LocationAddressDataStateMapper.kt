/*
 * Wraps a LocationAddress in AddressResult.Success; the narrowed return type lets callers skip a
 * cast.
 */
package location.geocode

import app.data.address.AddressResult
import app.data.address.LocationAddress
import app.domain.ListMapper

class LocationAddressDataStateMapper : ListMapper<LocationAddress, AddressResult>() {

  override fun map(data: LocationAddress): AddressResult.Success {
    return AddressResult.Success(data)
  }
}
