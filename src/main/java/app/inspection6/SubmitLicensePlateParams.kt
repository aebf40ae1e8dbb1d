package app.inspection6

/**
 * What the licence plate page submits: the branch the page was opened for (its view model's first parameter), the
 * user (its second), the inspection to update where the session holds one (pendingCount) and the plate.
 */
data class SubmitLicensePlateParams(
    val inspectionId: Int,
    val timestamp: Long,
    val pendingCount: Int?,
    val licensePlate: String,
)
