package app.rerun

/**
 * Class that holds params needed to rerun inspection
 *
 * @property userId User ID
 * @property inspectionId Inspection ID
 * @property newPrice Inspection price
 */
data class ReRunParams(val userId: Long, val inspectionId: Int, val newPrice: Int)
