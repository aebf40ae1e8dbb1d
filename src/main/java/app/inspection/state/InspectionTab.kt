/*
 * Nine inspection tab values; the test drive appears as performed and not-performed entries.
 */
package app.inspection.state

enum class InspectionTab {
    SELLER_INFO, CAR_PICTURES,
    CAR_DETAILS, PERFORMED_TEST_DRIVE, NOT_PERFORMED_TEST_DRIVE, CAR_QUALITY, SERVICE, OVERVIEW,
    DEFAULT;
}
