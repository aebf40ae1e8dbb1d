/*
 * Lists the inspection sections; declaration order fixes each constant's ordinal.
 */
package inspection.navigation

enum class InspectionSection {
    CAR_INFORMATION,
    VIN,
    VIN_INFO,
    CAR_INFO,
    ADDITIONAL_INFO_SERVICE,
    ADDITIONAL_INFO,
    SERVICE,
    CAR_PHOTOS,
    DAMAGES_CONDITIONS,
    DAMAGES,
    CONDITIONS,
    ACCIDENT,
    WHEELS,
    REPORTS
}
