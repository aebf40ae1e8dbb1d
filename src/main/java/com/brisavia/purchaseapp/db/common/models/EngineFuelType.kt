/*
 * Lists the engine fuel types, each carrying a raw string for serialized or stored values.
 */
package com.brisavia.purchaseapp.db.common.models

/**
 * rawValue matches the constant name in every entry, so DIESEL.rawValue is "DIESEL", the same as
 * DIESEL.name.
 */
enum class EngineFuelType(val rawValue: String) {
    COMPRESSED_NATURAL_GAS(rawValue = "COMPRESSED_NATURAL_GAS"),
    DIESEL(rawValue = "DIESEL"),
    DIESEL_ELECTRIC_HYBRID(rawValue = "DIESEL_ELECTRIC_HYBRID"),
    ELECTRIC(rawValue = "ELECTRIC"),
    ETHANOL_E85(rawValue = "ETHANOL_E85"),
    HYDROGEN(rawValue = "HYDROGEN"),
    LIQUIFIED_PETROLEUM_GAS(rawValue = "LIQUIFIED_PETROLEUM_GAS"),
    OTHER(rawValue = "OTHER"),
    PETROL(rawValue = "PETROL"),
    PETROL_ELECTRIC_HYBRID(rawValue = "PETROL_ELECTRIC_HYBRID"),
    PLUG_IN_HYBRID(rawValue = "PLUG_IN_HYBRID"),
    HYBRID(rawValue = "HYBRID");
}
