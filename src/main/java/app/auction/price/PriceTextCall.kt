package app.auction.price

import androidx.compose.runtime.Composable

/** The auction price as text (auctionPriceText). */
@Composable
fun PriceText(price: Int): String = auctionPriceText(price)
