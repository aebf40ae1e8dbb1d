/*
 * Value holder pairing a user and an inspection with a price.
 */
package soltetia

data class DecreaseExpectedPriceParams(
    val userId: Long,
    val inspectionId: Int,
    val price: Int
)
