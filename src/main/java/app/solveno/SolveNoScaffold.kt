/*
 * Renders the SolveNo screen's content inside a Material Surface and provides the fragment's price
 * formatter through LocalPriceFormatter, so SolveNoContent and its children can read it from the
 * composition.
 */
package app.solveno

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment

class SolveNoScaffold(private val fragment: SolveNoFragment) {

    @Composable
    operator fun invoke() {
        Surface {
            CompositionLocalProvider(
                PriceFormatterProviders.LocalPriceFormatter provides fragment.getService()
            ) {
                SolveNoContent(fragment)
            }
        }
    }
}
