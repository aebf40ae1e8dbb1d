package location.geocode

import app.data.address.AddressDataSource
import app.data.address.GetLocationAddressDataState
import app.data.address.LocationAddressSource
import lf0.l_2
import xf0.b0_2
import xf0.e0_2

class GeocodeRepository(
    private val geocoderManager: AddressDataSource,
    private val dataStateMapper: LocationAddressDataStateMapper
) : LocationAddressSource {

  override fun fetchAddress(
      lat: Double,
      lng: Double
  ): e0_2<GetLocationAddressDataState> {
    // The query is null, so a GeocoderAddressDataSource skips the name lookup and goes straight to
    // reverse geocoding.
    val address = geocoderManager.fetchAddress(lat, lng, null)
    val mapped: l_2<GetLocationAddressDataState> = b0_2(address, dataStateMapper::map)
    return e0_2(mapped, ErrorToErrorStateFunction::invoke)
  }
}
