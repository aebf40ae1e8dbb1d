package api

/** The wheels items to validate and store for an inspection. */
data class WheelsConfirmParams(
    val inspectionId: Int,
    val userId: Long,
    val data: List<WheelsUiItem>,
    val isNetworkConnected: Boolean
)
