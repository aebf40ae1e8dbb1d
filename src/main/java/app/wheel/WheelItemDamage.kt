/*
 * One recorded wheel damage, with its type and repair method indexes and its attached images.
 */
package app.wheel

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

data class WheelItemDamage(
    val damageHash: String,
    val damageTitle: String,
    val damageTypeIndex: Int,
    val repairMethodIndex: Int,
    val damageImages: List<VehicleImageInput>
)
