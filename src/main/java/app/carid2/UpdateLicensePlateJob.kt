/*
 * Stores an edited plate and enables loading only if getChangedFields reports changes.
 */
package app.carid2

suspend fun CarIdViewModel.updateLicensePlate(licensePlate: String) {
    setState {
        val isEnabled = getChangedFields(this, licensePlate = licensePlate).isNotEmpty()
        copy(licensePlate = licensePlate, loadButtonEnabled = isEnabled)
    }
}
