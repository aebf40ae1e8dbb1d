/*
 * Parameters for the tires-and-brakes host handler's calls; completedTK may be null.
 */
package app.dordetix

data class TiresAndBrakesDordeTix(
    val inspectionId: Int,
    val userId: Long,
    val completedTK: String?
)
