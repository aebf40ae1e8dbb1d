/*
 * Turns a nullable integer auction price into display text: a dash when absent, otherwise the
 * auction_price string filled with the value formatted by the composition's current decimal
 * formatter. formatPrice additionally passes the text through requireLabel.
 */
package app.auction.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.res.stringResource
import com.brisavia.inspectionapp.R
import ui.label.requireLabel
import app.pricing3.LocalDecimalFormatter

/**
 * Formatted auction price, or a dash when there is no price.
 */
@NonRestartableComposable
@Composable
fun formatPrice(price: Int?): String {
    val priceText = price?.let { auctionPriceText(it) } ?: "-"
    priceText.requireLabel()
    return priceText
}

@Composable
fun auctionPriceText(price: Int?): String {
    // Null returns the same dash formatPrice uses.
    if (price == null) return "-"
    return stringResource(
        id = R.string.auction_price,
        LocalDecimalFormatter.current.format(price)
    )
}
