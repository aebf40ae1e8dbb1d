/*
 * Identifies the user and inspection whose summary data SummaryRepository.getData loads.
 */
package checkout

data class SummaryParams(
    val userId: Long,
    val inspectionId: Int,
)
