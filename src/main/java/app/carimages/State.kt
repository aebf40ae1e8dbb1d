package app.carimages

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

/**
 * Snapshot of both sections' lists as built by ElbeVoAdapter.buildState.
 */
data class State(
    val images: List<VehicleImageInput>,
    val documents: List<VehicleImageInput>
)
