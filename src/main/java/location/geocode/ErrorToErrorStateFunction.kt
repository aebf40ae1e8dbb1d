/*
 * Wraps any throwable as AddressResult.Error; GeocodeRepository uses it for onErrorReturn.
 */
package location.geocode

import app.data.address.AddressResult

internal object ErrorToErrorStateFunction : (Throwable) -> AddressResult {
  override fun invoke(error: Throwable): AddressResult {
    return AddressResult.Error(error)
  }
}
