/*
 * Pairs service-book appointment status with an inspection expiry date, which is kept as an
 * unchecked String.
 */
package vehicle

data class ServiceInput(
  val serviceBookAppointments: ServiceBookAppointmentsEnum,
  val inspectionExpiryDate: String
) {
  override fun toString(): String =
    "PiServiceInput(serviceBookAppointments=$serviceBookAppointments, inspectionExpiryDate=$inspectionExpiryDate)"
}
