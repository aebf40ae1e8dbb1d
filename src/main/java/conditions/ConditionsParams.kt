package conditions

/**
 * The inspection and user whose conditions are loaded or saved, with the screen's rows; confirmed
 * saves go through the sync's entity updater, others straight into the DAO. The page's confirm saves with
 * forAllVehicleParts set (saveValidated), which makes the save a confirmed one.
 */
data class ConditionsParams(
    val inspectionId: Int,
    val userId: Long,
    val data: List<BaseConditionItem> = emptyList(),
    val forAllVehicleParts: Boolean = false,
    val confirmed: Boolean = forAllVehicleParts,
)
