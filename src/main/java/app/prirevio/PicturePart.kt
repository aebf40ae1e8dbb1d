/*
 * Lists the car parts and views that a picture slot can belong to.
 */
package app.prirevio

enum class PicturePart {
    DEFAULT,
    SPEEDOMETER,
    NAVIGATION_SYSTEM,
    ENGINE,
    ENGINE_VIDEO,
    FRONT_RIGHT_SIDE,
    FRONT,
    FRONT_LEFT_SIDE,
    FRONT_LEFT,
    REAR_LEFT_SIDE,
    REAR,
    TRUNK,
    REAR_RIGHT_SIDE,
    REAR_INTERIOR,
    CONSOLE,
    FRONT_INTERIOR,
}
