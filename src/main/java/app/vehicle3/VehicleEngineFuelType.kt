/*
 * Lists engine fuel types. Hybrids get separate constants for diesel-electric, petrol-electric and
 * plug-in, plus a plain HYBRID. OTHER is a listed value separate from UNKNOWN__.
 */
package app.vehicle3

import l8.n_2

enum class VehicleEngineFuelType(val rawValue: String) {
    COMPRESSED_NATURAL_GAS("COMPRESSED_NATURAL_GAS"),
    DIESEL("DIESEL"),
    DIESEL_ELECTRIC_HYBRID("DIESEL_ELECTRIC_HYBRID"),
    ELECTRIC("ELECTRIC"),
    ETHANOL_E85("ETHANOL_E85"),
    HYDROGEN("HYDROGEN"),
    LIQUIFIED_PETROLEUM_GAS("LIQUIFIED_PETROLEUM_GAS"),
    OTHER("OTHER"),
    PETROL("PETROL"),
    PETROL_ELECTRIC_HYBRID("PETROL_ELECTRIC_HYBRID"),
    PLUG_IN_HYBRID("PLUG_IN_HYBRID"),
    /**
     * HYBRID comes after PLUG_IN_HYBRID, outside the otherwise alphabetical order, and the list
     * below keeps it in the same position.
     */
    HYBRID("HYBRID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: n_2 = n_2("VehicleEngineFuelType",
          listOf(
            "COMPRESSED_NATURAL_GAS",
            "DIESEL",
            "DIESEL_ELECTRIC_HYBRID",
            "ELECTRIC",
            "ETHANOL_E85",
            "HYDROGEN",
            "LIQUIFIED_PETROLEUM_GAS",
            "OTHER",
            "PETROL",
            "PETROL_ELECTRIC_HYBRID",
            "PLUG_IN_HYBRID",
            "HYBRID"
        ))
    }
}
