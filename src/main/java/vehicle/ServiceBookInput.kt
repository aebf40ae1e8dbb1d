package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Service information from the service book
 */
data class ServiceBookInput(
  val serviceBookAvailable: Optional<Boolean?> = Optional.Absent,
  /**
   * Type of the service book
   */
  val serviceBook: Optional<ServiceBookType2?> = Optional.Absent,
  /**
   * Images of the service book
   */
  val serviceBookImages: Optional<List<VehicleImageInput>?> = Optional.Absent,
  /**
   * Whether service appointments are available
   */
  val serviceBookAppointmentsAvailable: Optional<Boolean?> = Optional.Absent,
  /**
   * Service appointments entered in the service book
   */
  val serviceBookAppointments: Optional<ServiceBookAppointmentsEnum?> = Optional.Absent,
  /**
   * Date at which the vehicle was last serviced
   */
  val lastServiceDate: Optional<String?> = Optional.Absent,
  /**
   * Mileage of the vehicle at the time its last service was performed
   */
  val lastServiceMileage: Optional<Int?> = Optional.Absent,
  val driveBeltChanged: Optional<Boolean?> = Optional.Absent,
  /**
   * Date when the drive belt was changed
   */
  val driveBeltDate: Optional<String?> = Optional.Absent,
  /**
   * Vehicle's mileage when the drive belt was changed
   */
  val driveBeltMileage: Optional<Int?> = Optional.Absent,
  /**
   * Date when the vehicle's next technical inspection is due
   */
  val inspectionExpiryDate: Optional<String?> = Optional.Absent,
  /**
   * Shows, whether the engine installed in the vehicle is the original engine
   */
  val isOriginalEngine: Optional<Boolean?> = Optional.Absent,
  /**
   * Kilometres driven since the engine has been replaced
   */
  val kmEngineExchange: Optional<Int?> = Optional.Absent,
  /**
   * Is the mileage manipulated?
   */
  val isMileageManipulated: Optional<Boolean?> = Optional.Absent,
  /**
   * Reason given for the manipulated mileage
   */
  val mileageManipulatedReason: Optional<String?> = Optional.Absent,
  /**
   * Is this vehicle roadworthy?
   */
  val isRoadworthy: Optional<Boolean?> = Optional.Absent
)
