/*
 * Parameters with the same three fields as TiresAndBrakesDordeTix, plus childDestination; both
 * nullable fields default to null.
 */
package app.dordetix

data class VelraVioDordeTix(
    val inspectionId: Int,
    val userId: Long,
    val completedTK: String? = null,
    val childDestination: Int? = null
)
