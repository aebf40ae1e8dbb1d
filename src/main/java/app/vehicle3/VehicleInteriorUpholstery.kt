/*
 * Lists interior upholstery materials as enum constants, each carrying a raw string identical to
 * its own name.
 */
package app.vehicle3

enum class VehicleInteriorUpholstery(private val rawValue: String) {
    ALCANTARA("ALCANTARA"),
    CLOTH("CLOTH"),
    LEATHER("LEATHER"),
    PART_LEATHER("PART_LEATHER"),
    SYNTHETIC_LEATHER("SYNTHETIC_LEATHER"),
    PLASTIC("PLASTIC"),
    VELOUR("VELOUR"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * The list passed here holds every constant except UNKNOWN__.
         */
        private val type = l8.n_2("VehicleInteriorUpholstery", listOf("ALCANTARA", "CLOTH", "LEATHER", "PART_LEATHER", "SYNTHETIC_LEATHER", "PLASTIC", "VELOUR", "OTHER"), )
    }

}
