package app.card

/** Vehicle identity fields. */
data class VinDataDateState private constructor(
    val vin: String?,
    val licensePlate: String?,
    val internalNumber: String?
) {
    // The licence plate is always left empty.
    constructor(vin: String?, internalNumber: String?) : this(vin, "", internalNumber)
}
