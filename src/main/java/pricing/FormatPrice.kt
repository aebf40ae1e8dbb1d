package pricing

import androidx.compose.runtime.Composable

/** The formatted auction price, or a dash without one (app.auction.price.formatPrice), under the package its callers import. */
@Composable
fun formatPrice(price: Int?): String = app.auction.price.formatPrice(price)
