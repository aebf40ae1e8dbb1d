/*
 * Lists drive layouts, all-wheel, front, back and azimuth, as constants carrying raw strings equal
 * to their names.
 */
package app.vehicle3

enum class VehicleModelDriveType(private val rawValue: String) {
    ALL_WHEEL_DRIVE("ALL_WHEEL_DRIVE"),
    ALL_WHEEL_DRIVE_PERMANENT("ALL_WHEEL_DRIVE_PERMANENT"),
    FRONT_WHEEL("FRONT_WHEEL"),
    BACK_WHEEL("BACK_WHEEL"),
    AZIMUTH_DRIVE("AZIMUTH_DRIVE"),
    UNKNOWN__("UNKNOWN__");

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Holds the five named layouts; UNKNOWN__ is left out.
         */
        private val type = l8.n_2("VehicleModelDriveType", listOf("ALL_WHEEL_DRIVE", "ALL_WHEEL_DRIVE_PERMANENT", "FRONT_WHEEL", "BACK_WHEEL", "AZIMUTH_DRIVE"), )
    }

}
