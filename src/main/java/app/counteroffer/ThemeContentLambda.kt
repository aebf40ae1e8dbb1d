/*
 * Makes the fragment's translations available through LocalTranslationsProvider to everything
 * composed inside, then runs FragmentContentLambda within that scope.
 */
package app.counteroffer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.translations
import translations.LocalTranslationsProvider

class ThemeContentLambda(private val fragment: CounterOfferFragment) {

    @Composable
    operator fun invoke() {
            CompositionLocalProvider(LocalTranslationsProvider provides fragment.translations) {
                FragmentContentLambda(fragment).invoke()
            }
    }
}
