package gardera

/**
 * One measured area of the paint-thickness screen: its value, or the flag that it was not measured, and whether the
 * extended screen marks it as wrong.
 */
data class GardeRaItem(
    val area: GardeRaArea,
    val canBePlastic: Boolean,
    val canBeFabric: Boolean,
    val value: Int?,
    val notMeasured: Boolean,
    val hasError: Boolean = false,
)
