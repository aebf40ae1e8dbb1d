/*
 * Enumerates the vehicle areas an image can belong to, covering exterior sides, front and rear,
 * interior, engine, trunk, instruments and documents; each constant's raw string matches its name.
 */
package com.brisavia.purchaseapp.commondomain.api

enum class VehicleImageArea(val rawValue: String) {
    GENERAL("GENERAL"),
    SPEEDOMETER("SPEEDOMETER"),
    NAVIGATION_SYSTEM("NAVIGATION_SYSTEM"),
    ENGINE("ENGINE"),
    FRONT_RIGHT_SIDE("FRONT_RIGHT_SIDE"),
    FRONT("FRONT"),
    FRONT_LEFT_SIDE("FRONT_LEFT_SIDE"),
    FRONT_LEFT("FRONT_LEFT"),
    REAR_LEFT_SIDE("REAR_LEFT_SIDE"),
    REAR("REAR"),
    TRUNK("TRUNK"),
    REAR_RIGHT_SIDE("REAR_RIGHT_SIDE"),
    REAR_INTERIOR("REAR_INTERIOR"),
    CONSOLE("CONSOLE"),
    FRONT_INTERIOR("FRONT_INTERIOR"),
    DOCUMENTS("DOCUMENTS"),
}
