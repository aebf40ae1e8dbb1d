/*
 * Hosts the auction ended screen inside a Surface and connects it to the fragment's view model,
 * price formatter and translations. Error keys raised by the screen are translated through the
 * fragment's translations. They are then shown as a snackbar whose action is a DismissActionSender
 * bound to the same fragment.
 */
package app.auctionended

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.auction.bid.AuctionEndedScreen
import app.pricing3.PriceFormatterProviders
import app.ui.compose.makeSnackbar
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.DismissActionSender
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedFragment

/**
 * Content of the auction ended screen; errors are shown as a snackbar on the fragment's view.
 */
@Composable
fun AuctionEndedScaffoldContent(fragment: TelraNiaEndedFragment) {
    Surface {
        // Supplies fragment.service as the decimal formatter to everything composed inside
        // AuctionEndedScreen; the snackbar is skipped when the fragment has no view.
        CompositionLocalProvider(
            PriceFormatterProviders.decimalFormatter provides fragment.service,
            content = {
                AuctionEndedScreen(
                    viewModel = fragment.viewModel,
                    onShowError = {
                        fragment.view?.makeSnackbar(
                            fragment.translations.getLabelByName(it),
                            R.color.light_pink,
                            R.color.greyish_brown,
                            0, DismissActionSender(fragment)
                        )?.show()
                    }
                )
            }
        )
    }
}
