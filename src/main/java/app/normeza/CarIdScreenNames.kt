package app.normeza

import androidx.compose.runtime.Composable
import app.carid2.CarIdViewModel

/** The car-id page's screen under the name its content (app.carid2's CarIdScaffoldLambda) calls: VinInputScreen. */
object AuctionRunningAction {
    @Composable
    fun CarIdScreen(viewModel: CarIdViewModel) = VinInputScreen(viewModel)
}
