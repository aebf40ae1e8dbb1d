package app.vehicle

import vehicle.CarBidStatus
import vehicle.CurrencyType2

/**
 * @param currency - current bid currency type
 * @param amount - current bid amount
 * @param localCurrency - current bid local currency
 * @param localCurrencyAmount - current bid amount in local currency
 */
data class CarCurrentBidFragment(
    val currency: CurrencyType2?,
    val amount: Int?,
    val status: CarBidStatus?,
    val localCurrency: CurrencyType2?,
    val localCurrencyAmount: Int?
)
