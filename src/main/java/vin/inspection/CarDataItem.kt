/*
 * Pairs an item id with the value shown for it in car data lists.
 */
package vin.inspection

data class CarDataItem(
    val id: String,
    val value: String
)
