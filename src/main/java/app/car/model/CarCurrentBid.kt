/*
 * Holds a bid amount in two currencies plus a status, all optional.
 */
package app.car.model

data class CarCurrentBid(
    val currency: String? = null,
    val amount: Int? = null,
    val localCurrency: String? = null,
    val localCurrencyAmount: Int? = null,
    val status: String? = null,
)
