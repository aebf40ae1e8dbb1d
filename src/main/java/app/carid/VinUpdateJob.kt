package app.carid

/**
 * Stores the typed VIN, flags format errors and recomputes whether loading is allowed.
 */
class VinUpdateJob(private val viewModel: CarIdViewModel,
                   private val vin: String) {
    suspend fun execute() {
        viewModel.applyReducer { state ->
            // The letters O, I and Q count as a VIN format error
            val showVinError = Regex("[OIQ]").containsMatchIn(vin)
            // The error flag does not block loadButtonEnabled; a changed VIN with O still enables
            // loading.
            state.copy(
                vin = vin,
                loadButtonEnabled = viewModel.getChangedFields(state, newVin = vin).isNotEmpty(),
                showVinFormatError = showVinError,
            )
        }
    }
}
