/*
 * Bundles an inspection id and user id into one value with generated equals and copy.
 */
package app.wheel2

data class AddExtraWheelsParams(
    val inspectionId: Int,
    val userId: Long
)
