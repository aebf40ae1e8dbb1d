/*
 * Outermost content step: wraps the fragment's themed content in a Surface, which then provides
 * translations and shows the screen.
 */
package app.counteroffer

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment

class ScaffoldContentLambda(private val fragment: CounterOfferFragment) {

    @Composable
    operator fun invoke() {
            Surface {
                ThemeContentLambda(fragment).invoke()
            }
    }
}
