/*
 * Carries a non-null integer price and a merchant name as a plain value type.
 */
package app.sold

data class VolvoMelteLioDataState(
    val price: Int,
    val merchantName: String,
)
