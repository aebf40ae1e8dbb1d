/*
 * Enumerates engine emission norms in alphabetical order, so ordinal comparisons follow the names
 * only.
 */
package com.brisavia.purchaseapp.db.cardetails.models

enum class VehicleEngineEmissionNorm {
    AT_PZEV,
    EURO0,
    EURO1,
    EURO2,
    EURO3,
    EURO4,
    EURO5,
    EURO5A,
    EURO5B,
    EURO6,
    EURO6A,
    EURO6B,
    EURO6C,
    EURO6D,
    EURO6D_TEMP,
    EURO7,
    ILEV,
    NLEV,
    NO_NORM_APPLICABLE,
    PZEV,
    ZEV,
}
