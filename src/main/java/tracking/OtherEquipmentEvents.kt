package tracking

/*
 * The car status other-equipment page's events, named as the equipment page's ("Equipment_EquipmentView",
 * "Equipment_Equipment_ConfirmClick") and the other-info page's ("Equipment_OtherInfoView") are.
 */

fun AnalyticsTracker.logEquipmentOtherEquipmentView() =
    log("Equipment_OtherEquipmentView", hashMapOf("inspection_id" to inspectionId))

fun AnalyticsTracker.logEquipmentOtherEquipmentConfirmClick() =
    log("Equipment_OtherEquipment_ConfirmClick", hashMapOf("inspection_id" to inspectionId))
