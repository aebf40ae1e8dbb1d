/*
 * Groups an inspection id, a user id and an optional string.
 */
package app.servicehost

data class ServiceHostNavParams(
    val inspectionId: Int,
    val userId: Long,
    val completedTK: String?
)
