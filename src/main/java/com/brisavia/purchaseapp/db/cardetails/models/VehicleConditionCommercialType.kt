/*
 * Lists six commercial use categories for a vehicle's condition.
 */
package com.brisavia.purchaseapp.db.cardetails.models

enum class VehicleConditionCommercialType {
    AUTHORITIES, CAR_SHARING, COMPANY_CAR, DEMONSTRATION, RENTAL, TAXI
}
