/*
 * Lists the type names that a MerchantInspectionType entry can carry.
 */
package com.brisavia.purchaseapp.commondomain.api

enum class MerchantInspectionTypeName {
    FAST_PRICE,
    FULL,
    PRICE_INDICATOR,
    WALKIN,
}
