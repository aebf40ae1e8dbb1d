package evaluation.equipment

/**
 * The inspection and user whose other equipment is asked for.
 */
data class OtherEquipmentRequest(
    val inspectionId: Int,
    val userId: Long
)
