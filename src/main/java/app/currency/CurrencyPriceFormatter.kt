package app.currency

import com.brisavia.purchaseapp.db.common.models.CurrencyType
import java.util.Currency

/** The price formatter that the compose views provide (app.pricing3's LocalCurrencyPriceFormatter). */
typealias CurrencyPriceFormatter = app.pricing3.PriceFormatter

/** The currency's symbol in the default locale (EUR: €). */
fun currencySymbol(currencyType: CurrencyType): String = Currency.getInstance(currencyType.name).symbol
