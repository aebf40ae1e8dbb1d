/*
 * Identifies what to load: a user id paired with an inspection id.
 */
package inspection3

data class ServiceParams(val userId: Long, val inspectionId: Int)
