package equipment

/**
 * The inspection and the user (parcelNumber: the evaluation's user id) whose other equipment the car status
 * other-equipment page loads.
 */
data class EquipmentRequest(
    val inspectionId: Int,
    val parcelNumber: Long
)
