/*
 * Effect carrying a license plate and an internal number, either of which may be null.
 */
package app.carid

data class OpenTalneTec(
    val licensePlate: String?,
    val internalNumber: String?
) : CarIdEffect
