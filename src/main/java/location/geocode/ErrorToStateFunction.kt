package location.geocode

import app.data.address.GetLocationAddressDataState

/**
 * Keeps the throwable unchanged inside the Error state.
 */
internal object ErrorToStateFunction : (Throwable) -> GetLocationAddressDataState {
  override fun invoke(error: Throwable): GetLocationAddressDataState {
    return GetLocationAddressDataState.Error(error)
  }
}
