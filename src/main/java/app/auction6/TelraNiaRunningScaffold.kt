package app.auction6

import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningScreenContent
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.TelraNiaRunningFragment
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The running page in its surface. The fragment's service (its price formatter) is provided through
 * [PriceFormatterProviders.LocalNavState] by [TelraNiaRunningFragment]'s createComposeView, around this scaffold.
 */
@Composable
internal fun TelraNiaRunningScaffold(viewModel: TelraNiaRunningViewModel, providers: TelraNiaRunningStateProvider) {
    Surface {
        AuctionRunningScreenContent(viewModel, providers)
    }
}
