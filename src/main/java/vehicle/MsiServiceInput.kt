package vehicle

import api.Optional2

/**
 * Service information from the service book
 */
data class MsiServiceInput(
  val serviceBookAvailable: Optional2<Boolean?> = Optional2.Absent,
  /**
   * Type of the service book
   */
  val serviceBook: Optional2<ServiceBookType2?> = Optional2.Absent,
  /**
   * Images of the service book
   */
  val serviceBookImages: Optional2<List<VehicleImageInput?>?> = Optional2.Absent,
  /**
   * Whether service appointments are available
   */
  val serviceBookAppointmentsAvailable: Optional2<Boolean?> = Optional2.Absent,
  /**
   * Service appointments entered in the service book
   */
  val serviceBookAppointments: Optional2<ServiceBookAppointmentsEnum?> = Optional2.Absent,
  /**
   * Date at which the vehicle was last serviced
   */
  val lastServiceDate: Optional2<String?> = Optional2.Absent,
  /**
   * Mileage of the vehicle at the time its last service was performed
   */
  val lastServiceMileage: Optional2<Int?> = Optional2.Absent,
  val driveBeltChanged: Optional2<Boolean?> = Optional2.Absent,
  /**
   * Date when the drive belt was changed
   */
  val driveBeltDate: Optional2<String?> = Optional2.Absent,
  /**
   * Vehicle's mileage when the drive belt was changed
   */
  val driveBeltMileage: Optional2<Int?> = Optional2.Absent,
  /**
   * Date when the vehicle's next technical inspection is due
   */
  val inspectionExpiryDate: Optional2<String?> = Optional2.Absent,
  /**
   * Shows, whether the engine installed in the vehicle is the original engine
   */
  val isOriginalEngine: Optional2<Boolean?> = Optional2.Absent,
  /**
   * Kilometres driven since the engine has been replaced
   */
  val kmEngineExchange: Optional2<Int?> = Optional2.Absent,
  /**
   * Is the mileage manipulated?
   */
  val isMileageManipulated: Optional2<Boolean?> = Optional2.Absent,
  /**
   * Reason given for the manipulated mileage
   */
  val mileageManipulatedReason: Optional2<String?> = Optional2.Absent,
  /**
   * Is this vehicle roadworthy?
   */
  val isRoadworthy: Optional2<Boolean?> = Optional2.Absent
)
