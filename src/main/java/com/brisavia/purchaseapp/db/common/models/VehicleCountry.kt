package com.brisavia.purchaseapp.db.common.models

/**
 * Countries a car can be registered in, stored by their position in this list; the names are
 * those of the backend's CountryCode.
 */
enum class VehicleCountry {
    AT,
    BE,
    CH,
    DE,
    DK,
    ES,
    FR,
    IT,
    NL,
    PL,
    PT,
    SE,
}
