package location.geocode

import app.data.address.GetLocationAddressDataState
import app.data.address.LocationAddress
import app.domain.ListMapper

class LocationAddressDataStateMapper : ListMapper<LocationAddress, GetLocationAddressDataState>() {

  /**
   * Always yields Success; this mapper never produces an Error state.
   */
  override fun map(data: LocationAddress): GetLocationAddressDataState.Success {
    return GetLocationAddressDataState.Success(data)
  }
}
