/*
 * Carries a single Wheel, frontLeftWheel, as its only field.
 */
package app.wheel2

data class CopyWheelsParams(
    val frontLeftWheel: Wheel,
)
