package app.auction.price

import androidx.compose.runtime.Composable

/** The price as the auction shows it (auctionPriceText), a dash when there is none. */
@Composable
fun Int?.ConvertNullableCurrencyToImportantLabel(): String = auctionPriceText(this)
