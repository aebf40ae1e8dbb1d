package equipment

import app.carinfo.CarInfoItem

/**
 * The other equipment stored for an inspection as its page shows it: the listed items (app.equipment.OtherEquipmentFilter's
 * check items) and the wrong-data text the evaluator gave (the stored comment).
 */
data class OtherEquipmentData(
    val items: List<CarInfoItem.CheckItem>,
    val wrongData: String
)
