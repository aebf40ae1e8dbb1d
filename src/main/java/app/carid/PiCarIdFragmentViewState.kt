/*
 * Immutable screen state holding an original and a current value for VIN, license plate and
 * internal number, plus loading, dialog and error flags; the update jobs change it through copy.
 */
package app.carid

data class PiCarIdFragmentViewState(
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
    val showVinFormatError: Boolean = false,
)
