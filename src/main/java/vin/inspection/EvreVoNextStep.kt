/*
 * Result of a next-step lookup: a header, an optional title and the item list.
 */
package vin.inspection

data class EvreVoNextStep(
    val header: String,
    val title: String?,
    val list: List<CarDataItem>
)
