/*
 * Pairs a stock number with an optional local hash; only the hash may be null.
 */
package localhash

data class LocalHashAndStockNumber(
    val localHash: String?,
    val stockNumber: String
)
