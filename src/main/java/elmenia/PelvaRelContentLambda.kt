/*
 * Renders the expired-screen content with the fragment's service provided as the decimal formatter
 * local, so price formatting inside can read it.
 */
package elmenia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredScreenContent
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment

class PelvaRelContentLambda(val fragment: TalraDorExpiredFragment) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(PriceFormatterProviders.decimalFormatterLocal provides fragment.service) {
            // Must stay inside the provider block, or the content cannot see this formatter.
            ExpiredScreenContent(fragment)()
        }
    }
}
