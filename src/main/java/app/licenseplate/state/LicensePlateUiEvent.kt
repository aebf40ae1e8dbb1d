package app.licenseplate.state

/** The pages that CheckEltaTor's successful submit leads to, under the names it builds them by (the user is the view model's second parameter). */
internal object LicensePlateUiEvent {
    fun OpenFullEvaTalneTecPage(inspectionId: Int, timestamp: Long, vin: String) =
        app.licenseplate.state.OpenFullEvaTalneTecPage(inspectionId, timestamp, vin)

    fun OpenPIVINInfoPage(inspectionId: Int, timestamp: Long, vin: String) =
        app.licenseplate.state.OpenPIVINInfoPage(inspectionId, timestamp, vin)
}
