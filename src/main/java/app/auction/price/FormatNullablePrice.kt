package app.auction.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.pricing3.PriceFormatter
import com.brisavia.inspectionapp.R
import org.koin.java.KoinJavaComponent

/**
 * The auction price (auctionPriceText's text), a dash where there is none, under the name the sold and expired pages
 * call: they provide no LocalDecimalFormatter, so the app's price formatter is taken from Koin.
 */
@Composable
fun formatNullablePrice(price: Int?): String {
    val formatter = remember { KoinJavaComponent.get<PriceFormatter>(PriceFormatter::class.java) }
    return if (price == null) "-" else stringResource(R.string.auction_price, formatter.format(price))
}
