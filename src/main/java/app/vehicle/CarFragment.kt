package app.vehicle

import vehicle.GalvaLioAvailabilityStatus
import vehicle.TransportStatus2

/**
 * Only isGalvaLioAvailable is non-null, so a response lacking it cannot build this class.
 */
data class CarFragment(
    val stockNumber: String?,
  val carName: String?,
  val imageUrl: String?,
  val isGalvaLioAvailable: GalvaLioAvailabilityStatus,
  val state: State?,
  val transportStatus: TransportStatus2?) {
    /**
     * Holds the concrete type name alongside its fragment.
     */
    data class State(
      val __typename: String,
      val carStateFragment: CarStateFragment
    )
  }
