/*
 * Bundles an inspection id and user id, the same fields as AddExtraWheelsParams but as a separate
 * type.
 */
package app.wheel2

data class RemoveExtraWheelsParams(
    val inspectionId: Int,
    val userId: Long
)
