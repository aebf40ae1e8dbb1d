package vindomain

/**
 * What the price indicator's VIN page submits for a new inspection at the branch: the VIN with the licence plate and
 * internal number (externalId) entered beside it.
 */
data class VinInput(
    val branchId: Int,
    val userId: Long,
    val vin: String,
    val licensePlate: String?,
    val externalId: String?,
)

/**
 * A submitted VIN's answer: the inspection it made ([count], as the page names it) and whether the VIN gave no car
 * data ([nullable]), which asks for the manual entry.
 */
data class VinSubmitResult(val count: Int, val nullable: Boolean)
