/*
 * Wraps a Long user id in a data class state value.
 */
package app.inspection.state

data class UserDataState(
    val userId: Long
)
