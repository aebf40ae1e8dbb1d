/*
 * A price amount and currency with local-currency equivalents, all nullable.
 */
package app.vehicle

import vehicle.CurrencyType2

data class PriceFragment(
    val currency: CurrencyType2?,
    val amount: Int?,
    val localCurrency: CurrencyType2?,
    val localCurrencyAmount: Int?
)
