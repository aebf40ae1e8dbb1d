/*
 * Maps a raw drive type string through DriveType.fromRawValue to one of five car_info_driveType
 * keys. A null input, or a parsed value outside those five, yields null, which CarDetailsMapper
 * replaces with an empty string.
 */
package carinfo3

import app.domain.ListMapper
import vehicle.DriveType

class DriveTypeMapper : ListMapper<String?, String?>(){
    override fun map(data: String?): String? {
        return when(data?.let(DriveType::fromRawValue)) {
            DriveType.ALL_WHEEL_DRIVE -> "car_info_driveType_allWheelDrive"
            DriveType.ALL_WHEEL_DRIVE_PERMANENT -> "car_info_driveType_allWheelDrivePermanent"
            DriveType.FRONT_WHEEL -> "car_info_driveType_frontWheel"
            DriveType.BACK_WHEEL -> "car_info_driveType_backWheel"
            DriveType.AZIMUTH_DRIVE -> "car_info_driveType_azimuthDrive"
            else -> null
        }
    }
}
