/*
 * Builds a companion map from each VehicleInteriorUpholstery constant's name to its summary-screen
 * translation key. The map is built once, when the companion is initialised. It has exactly one
 * entry per enum constant, because each constant contributes one pair that is spread into mapOf.
 */
package summary2

import vehicle.VehicleInteriorUpholstery

class UpholsteryLabels {
    companion object {
        // Vehicle Interior Upholstery Labels
        val upholsteryLabelKeys = mapOf<String, String>(
            *VehicleInteriorUpholstery.entries.map {
                // This when is an expression with no else branch, so adding an upholstery constant
                // stops compilation until a key is mapped here.
                it.name to when (it) {
                    VehicleInteriorUpholstery.ALCANTARA -> "summary_screen_upholstery_alcantara"
                    VehicleInteriorUpholstery.CLOTH -> "summary_screen_upholstery_cloth"
                    VehicleInteriorUpholstery.LEATHER -> "summary_screen_upholstery_leather"
                    VehicleInteriorUpholstery.PART_LEATHER -> "summary_screen_upholstery_partLeather"
                    VehicleInteriorUpholstery.SYNTHETIC_LEATHER -> "summary_screen_upholstery_syntheticLeather"
                    VehicleInteriorUpholstery.PLASTIC -> "summary_screen_upholstery_plastic"
                    VehicleInteriorUpholstery.VELOUR -> "summary_screen_upholstery_velour"
                    VehicleInteriorUpholstery.OTHER -> "summary_screen_upholstery_other"
                    // Keys are enum names, so lookups must use the literal "UNKNOWN__", trailing
                    // underscores included.
                    VehicleInteriorUpholstery.UNKNOWN__ -> "summary_screen_upholstery_unknown"
                }
            }.toTypedArray()
        )
    }
}
