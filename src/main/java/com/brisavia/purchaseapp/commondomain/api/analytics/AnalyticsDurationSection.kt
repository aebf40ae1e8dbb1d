/*
 * Keys for the screen sections whose time is counted for analytics, carried as the sectionKey of
 * the counter params.
 */
package com.brisavia.purchaseapp.commondomain.api.analytics

enum class AnalyticsDurationSection {
    CUSTOMER_INFO,

    CD_VIN_LOAD,
    CD_VIN_INFO,
    CD_CAR_INFO,
    CD_ADDITIONAL_INFO,
    PI_CD_SERVICE_INFO,

    CD_EV,

    TD_MILEAGE,
    TD_TEST_DRIVE,
    TD_FINDINGS,

    CAR_PHOTOS,
    ADDITIONAL_IMAGES,

    CQ_PAINT_THICKNESS,
    CQ_DAMAGES,
    PI_DAMAGES_CONDITIONS,

    CQ_HIGHLIGHTS,

    TB_WHEELS,
    TB_EXTRA_WHEELS,

    EQ_EQUIPMENT,
    EQ_OTHER_EQUIPMENT,
    EQ_OTHER_INFO,

    SV_SERVICE,
    SV_ACCIDENT,
    SV_OTHER_NOTES,

    PI_REPORTS,
    OVERVIEW,

    SUMMARY,
    MANAGE_SETTINGS,
    LANGUAGE,
    DOCUMENT_PHOTOS,

    /**
     * AnalyticsDurationCounterExecutor never starts or stops a count for this key.
     */
    UNKNOWN
}
