package price

import androidx.compose.runtime.Composable

/** An amount in whole units as the auction screens show it (app.auction.price.formatPrice). */
@Composable
fun Int?.formatPrice(): String = app.auction.price.formatPrice(this)
