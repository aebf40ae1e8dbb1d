/*
 * Carries one user's inspection pictures, documents and confirmed flag for a repository save.
 */
package app.elbevo

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

data class ElbeVoSaveParams(
    val userId: Long,
    val inspectionId: Int,
    val pictures: List<VehicleImageInput>,
    val documents: List<VehicleImageInput>,
    val confirmed: Boolean
)
