/*
 * Turns nullable integer amounts, divided by 100, into grouped strings, either alone, inside the
 * auction_price resource, on a TextView or followed by a label.
 */
package auction3

import android.content.Context
import android.widget.TextView
import com.brisavia.inspectionapp.R
import java.text.DecimalFormat

class AuctionPriceFormatter(val context: Context) {

    private val priceFormat = DecimalFormat("#,###")

    fun bindPrice(textView: TextView, price: Int?) {
        // Null shows a dash here, whereas formatPrice gives an empty string and
        // formatPriceWithLabel gives null.
        textView.text = if (price != null) {
            textView.resources.getString(R.string.auction_price, formatAmount(price))
        } else {
            "-"
        }
    }

    fun formatPriceWithLabel(price: Int?, label: String?): String? {
        return if (price != null && label != null) {
            "=${formatAmount(price)} $label"
        } else {
            null
        }
    }

    fun formatPrice(price: Int?): String {
        return price?.let { context.resources.getString(R.string.auction_price, formatAmount(it)) } ?: ""
    }

    fun formatAmount(amount: Int?): String {
        return amount?.let {
            // Integer division drops the remainder, so 123456 becomes 1234 and prints as 1,234
            // under an English default locale.
            val amountInEuros = amount / 100
            priceFormat.format(amountInEuros)
        } ?: ""
    }

}
