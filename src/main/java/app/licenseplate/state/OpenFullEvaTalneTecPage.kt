/*
 * LicensePlateMarker value carrying inspection id, user id and VIN for the page it names.
 */
package app.licenseplate.state

data class OpenFullEvaTalneTecPage(
    val inspectionId: Int,
    val userId: Long,
    val vin: String,
) : LicensePlateMarker
