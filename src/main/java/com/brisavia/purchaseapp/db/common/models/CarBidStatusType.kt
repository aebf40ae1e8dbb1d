/*
 * Lists the three outcome states for a bid on a car.
 */
package com.brisavia.purchaseapp.db.common.models

enum class CarBidStatusType {
    REJECTED,
    HIGHER_BID,
    UNDER_BID
}
