package com.brisavia.purchaseapp.db.common.models

/**
 * The rim types a wheel is stored with, by index; the names are those of the API's
 * VehicleExteriorWheelRimType, which the mappers look up by name.
 */
enum class WheelRimType {
    ALUMINIUM_ORIGINAL, ALUMINIUM_SUPPLIER, ALUMINIUM, CARBON, MAGNESIUM, UNKNOWN, STEEL, STEEL_WITH_COVER, WITHOUT_RIMS, ALLOY
}
