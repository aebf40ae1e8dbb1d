/*
 * Hides the licence plate load error by clearing its flag in the view state.
 */
package app.carid

internal class ClearVinStateAction(private val viewModel: CarIdViewModel) {
    suspend operator fun invoke() {
        viewModel.applyReducer { state ->
            state.copy(showLicensePlateLoadError = false)
        }
    }
}
