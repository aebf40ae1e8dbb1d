/*
 * Carries the inspection and user ids that identify which accident data to fetch.
 */
package accident

data class GetAccidentParams(
    val inspectionId: Int,
    val userId: Long,
)
