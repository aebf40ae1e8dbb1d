/*
 * Only closes the VIN update dialog and leaves the rest of the view state unchanged.
 */
package app.carid

internal class ResetInspectionAction(private val viewModel: CarIdViewModel) {
    suspend operator fun invoke() {
        viewModel.applyReducer { state ->
            state.copy(showUpdateVinDialog = false)
        }
    }
}
