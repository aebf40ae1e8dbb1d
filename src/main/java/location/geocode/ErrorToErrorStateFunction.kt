package location.geocode

import app.data.address.GetLocationAddressDataState

/**
 * Same body as ErrorToStateFunction; GeocodeRepository uses this one.
 */
internal object ErrorToErrorStateFunction : (Throwable) -> GetLocationAddressDataState {
  override fun invoke(error: Throwable): GetLocationAddressDataState {
    return GetLocationAddressDataState.Error(error)
  }
}
