package com.brisavia.purchaseapp.db.common.models

/**
 * The tire types a wheel is stored with, by index; the names are those of the API's
 * VehicleExteriorWheelType, which the mappers look up by name.
 */
enum class WheelTireType {
    ALL_SEASON, OFFROAD, PERFORMANCE, SLICK, SUMMER, WINTER, EMERGENCY, WITHOUT_TIRES
}
