/*
 * Enumerates the six license plate kinds a vehicle can have.
 */
package com.brisavia.purchaseapp.db.cardetails.models

enum class LicensePlateType {
    NORMAL, DEALER, EXPORT, SEASON, SHORT_TIME, OLD_TIMER
}
