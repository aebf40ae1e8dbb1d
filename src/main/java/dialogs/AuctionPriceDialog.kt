package dialogs

import android.content.Context
import app.pricing3.PriceFormatter
import com.brisavia.inspectionapp.R
import lanvilia.TranslationsWrapper

/*
    Holds an auction price dialog and formats the auction price shown in it.
 */
class AuctionPriceDialog(
    private val formatter: PriceFormatter,
    private val translationsWrapper: TranslationsWrapper
) {
    /**
     * Null until a dialog is attached; the click listeners treat null as nothing to dismiss.
     */
    var dialog: androidx.appcompat.app.AlertDialog? = null
    var onDismiss: () -> Unit = NoOpAction


    /*
    Returns the formatted price, or "-" if price == null.
 */
    fun formatPrice(context: Context, price: Int?): String =
        price?.let { context.getString(R.string.auction_price, formatter.format(it)) } ?: "-"
}
