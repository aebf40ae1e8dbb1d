/*
 * Composable entry point for the purchased screen. It wraps the content in a Surface and provides
 * the fragment's getService() result as LocalNavState, so CarPurchasedScreenContent and everything
 * beneath it can read that value from the composition.
 */
package app.purchased

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.LocalNavState
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedScreenContent
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.VolvoCarPurchasedFragment

class FragmentScaffold(
    private val fragment: VolvoCarPurchasedFragment,
) {
    @Composable
    operator fun invoke() =
        Surface {
            CompositionLocalProvider(LocalNavState provides fragment.getService()) {
                CarPurchasedScreenContent(fragment)
            }
        }
}
