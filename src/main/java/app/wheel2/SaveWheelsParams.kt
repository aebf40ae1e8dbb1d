/*
 * Carries a wheel list with inspection id, user id and extra-wheel flag; the list may be empty.
 */
package app.wheel2

data class SaveWheelsParams(
    val inspectionId: Int,
    val userId: Long,
    val areExtraWheelRequested: Boolean,
    val list: List<Wheel>
)
