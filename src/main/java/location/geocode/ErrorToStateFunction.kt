/*
 * Wraps any throwable as AddressResult.Error; GetAddressInfoUseCase uses it for onErrorReturn.
 */
package location.geocode

import app.data.address.AddressResult

internal object ErrorToStateFunction : (Throwable) -> AddressResult {
  override fun invoke(error: Throwable): AddressResult {
    return AddressResult.Error(error)
  }
}
