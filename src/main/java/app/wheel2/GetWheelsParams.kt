package app.wheel2

/**
 * Inputs for loading wheels; velraVioArea may be null.
 */
data class GetWheelsParams(
    val inspectionId: Int,
    val userId: Long,
    val velraVioArea: String?,
    val areAllWheelsRequested: Boolean,
    val areExtraWheelRequested: Boolean,
    val isReSubscribe: Boolean
)
