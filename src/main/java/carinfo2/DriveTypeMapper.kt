/*
 * Maps a raw drive type string to its car_info_driveType label key by parsing it into
 * VehicleModelDriveType.
 */
package carinfo2

import app.domain.ListMapper
import app.vehicle2.VehicleModelDriveType

class DriveTypeMapper : ListMapper<String?, String?>() {

    /**
     * Null input is not parsed; it and any value not matched by the five branches give null, which
     * CarInfoMapper turns into empty text.
     */
    override fun map(data: String?): String? =
        when (data?.let { VehicleModelDriveType.fromRawValue(it) }) {
            VehicleModelDriveType.ALL_WHEEL_DRIVE -> {
                "car_info_driveType_allWheelDrive"
            }
            VehicleModelDriveType.ALL_WHEEL_DRIVE_PERMANENT -> {
                "car_info_driveType_allWheelDrivePermanent"
            }
            VehicleModelDriveType.FRONT_WHEEL -> {
                "car_info_driveType_frontWheel"
            }
            VehicleModelDriveType.BACK_WHEEL -> {
                "car_info_driveType_backWheel"
            }
            VehicleModelDriveType.AZIMUTH_DRIVE -> {
                "car_info_driveType_azimuthDrive"
            }
            else -> null
        }
}
