/*
 * Immutable snapshot of the car identification screen: original and edited VIN, plate and internal
 * number, plus load-button, loading, dialog and error flags.
 */
package app.carid2

data class CarIdFragmentViewState(
    val originalVin: String? = null,
    val originalLicensePlate: String? = null,
    val originalInternalNumber: String? = null,
    val vin: String? = null,
    val licensePlate: String? = null,
    val internalNumber: String? = null,
    val loadButtonEnabled: Boolean = false,
    val showLoading: Boolean = false,
    val showUpdateVinDialog: Boolean = false,
    val showLicensePlateLoadError: Boolean = false,
    val showVinFormatError: Boolean = false
)
