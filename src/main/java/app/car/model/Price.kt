/*
 * An amount and currency, plus local-currency amount; all default to null.
 */
package app.car.model

data class Price(
    val currency: String? = null,
    val amount: Int? = null,
    val localCurrency: String? = null,
    val localCurrencyAmount: Int? = null
)
