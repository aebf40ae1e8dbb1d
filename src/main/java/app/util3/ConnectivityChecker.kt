package app.util3

import android.content.Context
import androidx.annotation.StringRes
import java.text.DecimalFormat

/**
 * Puts a whole-number price, grouped by thousands, into a string resource (PriceFormatHelper,
 * AuctionPriceViews, PriceDisplayFormatter hold it as their price formatter).
 */
class ConnectivityChecker(private val context: Context) {
    private val priceFormat = DecimalFormat("#,###")

    fun format(@StringRes id: Int, price: Int): String = context.getString(id, priceFormat.format(price))

    /** A price range, both ends formatted as [format] does. */
    fun formatRange(@StringRes id: Int, min: Int, max: Int): String =
        context.getString(id, priceFormat.format(min), priceFormat.format(max))
}
