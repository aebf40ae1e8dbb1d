/*
 * Holds an optional action name and reason; both default to null.
 */
package app.car.model

data class CarAction(
    val name: String? = null,
    val reason: String? = null
)
