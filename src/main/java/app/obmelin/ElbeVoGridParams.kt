/*
 * Holds a user id and an inspection id, passed together as one parameter.
 */
package app.obmelin

data class ElbeVoGridParams(
    val userId: Long,
    val inspectionId: Int
)
