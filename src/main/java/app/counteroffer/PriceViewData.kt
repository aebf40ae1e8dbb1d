/*
 * One optional price: an amount, a local-currency amount and a currency, each nullable.
 */
package app.counteroffer

data class PriceViewData(
    val amount: Int? = null,
    val localAmount: Int? = null,
    val currency: String? = null
)
