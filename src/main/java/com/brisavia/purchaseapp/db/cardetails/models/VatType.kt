/*
 * Marks whether VAT on the vehicle is deductible or not.
 */
package com.brisavia.purchaseapp.db.cardetails.models

enum class VatType {
    NOT_DEDUCTIBLE,
    DEDUCTIBLE
}
