package gardera

/**
 * One measured area of the paint-thickness screen: its value, or the flag that it was not measured.
 */
data class GardeRaItem(
    val area: GardeRaArea,
    val canBePlastic: Boolean,
    val canBeFabric: Boolean,
    val value: Int?,
    val notMeasured: Boolean,
)
