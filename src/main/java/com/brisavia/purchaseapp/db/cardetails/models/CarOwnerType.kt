/*
 * Enumerates car owner categories, with NO_INFO as a third choice.
 */
package com.brisavia.purchaseapp.db.cardetails.models

enum class CarOwnerType {
    PRIVATE_INDIVIDUAL,
    COMPANY,
    NO_INFO
}
