/*
 * Handles a load click by logging an analytics event and then acting on the fields the user
 * changed. For auto-filled data only one changed field is handled, checked in order: licence
 * plate, VIN, internal number. Otherwise the current values are saved directly.
 */
package app.carid

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

internal class LoadVinDataAction(private val viewModel: CarIdViewModel) {
    suspend operator fun invoke() {
        // The changed fields are computed once, from the state at click time, before any branch
        // runs.
        val changedFields = viewModel.getChangedFields(viewModel.stateFlow.value)
        viewModel.analyticsTracker.baseTracker.track(
            "PI_CarInfo_Vin_LoadVinDataClick",
            hashMapOf(
                "duration" to AnalyticsDurationSection.CD_VIN_LOAD.name,
                "inspection_id" to viewModel.evaluationParams.inspectionId.toString()
            )
        )
        // Auto-filled data is only reloaded for the field the user actually changed
        if (viewModel.autoFilled) {
            // Order matters here: if both the plate and the VIN changed, only the plate branch
            // runs.
            when {
                changedFields.contains(PiCarIdField.LICENSE_PLATE) -> {
                    val lpn = viewModel.stateFlow.value.licensePlate
                    // An emptied plate cannot be looked up, so it is saved as is, and a non-empty
                    // plate is submitted instead.
                    if (lpn.isNullOrEmpty()) {
                        viewModel.saveCarData(
                            vin = viewModel.stateFlow.value.vin ?: error("VIN number missing"),
                            licensePlate = lpn,
                            internalNumber = viewModel.stateFlow.value.internalNumber
                        )
                    } else {
                        viewModel.submitVin(lpn)
                    }
                }

                // A changed VIN only opens the update dialog, and nothing is saved in this branch.
                changedFields.contains(PiCarIdField.VIN) ->
                    viewModel.applyReducer { state ->
                        state.copy(showUpdateVinDialog = true)
                    }

                changedFields.contains(PiCarIdField.INTERNAL_NUMBER) ->
                    viewModel.saveCarData(
                        vin = viewModel.stateFlow.value.vin ?: error("VIN number missing"),
                        licensePlate = viewModel.stateFlow.value.licensePlate,
                        internalNumber = viewModel.stateFlow.value.internalNumber
                    )

                else -> error("Load data called with no user changes!")
            }
        } else {
            // Without auto-fill, all three fields are saved, and a null VIN throws.
            viewModel.saveCarData(
                vin = viewModel.stateFlow.value.vin ?: error("VIN number missing"),
                licensePlate = viewModel.stateFlow.value.licensePlate,
                internalNumber = viewModel.stateFlow.value.internalNumber
            )
        }
    }
}
