package app.cardetails.data

/**
 * Parameters required for fetching or saving car details.
 *
 * @property inspectionId The unique identifier of the inspection.
 * @property userId The identifier of the user.
 * @property vin The vehicle identification number.
 * @property licensePlate The car's license plate.
 * @property internalNumber The car's internal management number.
 */
data class CarIdParams(
    val inspectionId: Int,
    val userId: Long,
    val vin: String,
    val licensePlate: String?,
    val internalNumber: String?
)
