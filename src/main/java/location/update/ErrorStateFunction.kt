package location.update

import com.brisavia.purchaseapp.featurelocation.api.update.UpdateLocationDataState

/**
 * Maps any failure of the location update to the error state.
 */
object ErrorStateFunction : (Throwable) -> UpdateLocationDataState {
  /**
   * The throwable is discarded; every failure, whatever its cause, maps to the same error state.
   */
  override fun invoke(value: Throwable): UpdateLocationDataState {
    return UpdateLocationDataState.Error
  }
}
