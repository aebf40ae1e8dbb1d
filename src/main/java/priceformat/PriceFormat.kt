package priceformat

import androidx.compose.runtime.Composable

/** The auction price, a dash where there is none (app.auction.price's), under the names the expired offer's screen imports. */
@Composable
fun formatNullablePrice(price: Int?): String = app.auction.price.formatNullablePrice(price)

@Composable
fun formatPrice(price: Int?): String = app.auction.price.formatPrice(price)
