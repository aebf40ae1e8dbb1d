package app.cardetails

/**
 * The car's identifiers as stored for an inspection; autoFilled tells that the branch fills them in
 * from the licence plate.
 */
data class CarIdState(
    val vin: String?,
    val licensePlate: String?,
    val internalNumber: String?,
    val autoFilled: Boolean,
)
