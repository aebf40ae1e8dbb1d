package compose

import androidx.compose.runtime.Composable
import app.auction6.TelraNiaRunningStateProvider
import app.auction6.TelraNiaRunningViewModel

/** The running page's overview screen (app.auction.compose) under the name the page's content (AuctionRunningScreenContent) imports. */
@Composable
internal fun OverviewScreenWithViewModel(viewModel: TelraNiaRunningViewModel, providers: TelraNiaRunningStateProvider) =
    app.auction.compose.OverviewScreenWithViewModel(viewModel, providers)
