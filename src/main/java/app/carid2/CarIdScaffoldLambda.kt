package app.carid2

import app.normeza.AuctionRunningAction
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid.CarIdFragment
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The car-id page's content: the VIN input screen over the fragment's view model, in a surface, with the fragment's
 * price formatter provided to it.
 */
class CarIdScaffoldLambda(private val fragment: CarIdFragment) {
    @Composable
    operator fun invoke() {
        Surface {
                // Supplies the fragment's service through a composition local so the screen and
                // its children can read it without passing it down.
                CompositionLocalProvider(PriceFormatterProviders.LocalNavState provides fragment.getService()) {

                        // Reads the current state value on every recomposition of this group.
                        AuctionRunningAction.CarIdScreen(fragment.stateViewModel)
                }
        }
    }
}
