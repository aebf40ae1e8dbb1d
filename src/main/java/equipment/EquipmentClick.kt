package equipment

/** The loaded other equipment under the name that app.inspection.ui's OtherEquipmentItemClick takes it by. */
typealias EquipmentClick = OtherEquipmentData
