/*
 * Stores an edited VIN, enabling loading only when getChangedFields reports changes.
 */
package app.carid2

suspend fun CarIdViewModel.updateVin(vin: String) {
    setState {
        val hasVinFormatError = "[OIQ]".toRegex().containsMatchIn(vin)
        val isEnabled = getChangedFields(this, vin = vin).isNotEmpty()
        copy(
            vin = vin,
            loadButtonEnabled = isEnabled,
            showVinFormatError = hasVinFormatError
        )
    }
}
