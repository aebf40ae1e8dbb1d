package evaluation.equipment

import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem

/**
 * The other equipment stored for an inspection; with no items the car status host leaves its other-equipment
 * section out.
 */
data class OtherEquipmentResult(
    val items: List<EquipmentItem>
)
