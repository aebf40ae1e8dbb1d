/*
 * Display data for a car's branch: name, formatted address, optional phone.
 */
package app.licenseplate.state

data class CarLocationInfo(
    val branch: String,
    val address: String,
    val phoneNumber: String?
)
