/*
 * One area's reading; the no-argument constructor fills blank, false and null defaults.
 */
package app.wheel

data class ExtendedGardeRaDbItem(
    val area: String,
    val canBePlastic: Boolean,
    val canBeFabric: Boolean,
    val value: Int?,
    val notMeasured: Boolean
) {
    constructor() : this("", false, false, null, false)
}
