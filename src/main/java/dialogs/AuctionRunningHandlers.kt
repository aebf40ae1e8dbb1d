package dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.pricing3.PriceFormatter
import com.brisavia.inspectionapp.R
import lanvilia.TranslationsWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The running custom auction's accept-top-bid dialog and the callback its confirm runs; a Koin single, so a dialog still
 * showing outlives a rebuilt view.
 */
class AcceptBidHandler(val translations: TranslationsWrapper) : KoinComponent {
    private val formatter: PriceFormatter by inject()
    var dialog: AlertDialog? = null
    var acceptAuctionTopBid: (() -> Unit)? = null

    /** The price in the app's price format, or "-" where there is none. */
    fun formatPrice(context: Context, price: Int?): String =
        price?.let { context.getString(R.string.auction_price, formatter.format(it)) } ?: "-"
}

/** The running custom auction's stop-auction dialog and the callback its confirm runs (a Koin single). */
class StopAuctionHandler {
    var dialog: Dialog? = null
    var stopAuction: (() -> Unit)? = null
}
