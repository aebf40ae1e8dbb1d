/*
 * Holds a VIN and an internal number, either of which may be null.
 */
package inspection.vin

data class VinDataDateState(
    val vin: String?,
    val internalNumber: String?
)
