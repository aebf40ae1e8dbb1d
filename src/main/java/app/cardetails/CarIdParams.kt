/*
 * Holds the inspection and user ids with a VIN and an optional licence plate and internal number.
 */
package app.cardetails

data class CarIdParams(val inspectionId: Int,
                       val userId: Long,
                       val vin: String,
                       val licensePlate : String?,
                       val internalNumber : String?
)
