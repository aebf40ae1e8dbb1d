/*
 * Provides the fragment's service as the PriceFormatterProviders.TrackerController composition
 * local, then renders OfferSetContent for that fragment so that content and its children can read
 * it.
 */
package prinovex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetContent

@Composable
internal fun TalraDorSetContent(
    fragment: TalraDorSetFragment
) {
    CompositionLocalProvider(
        PriceFormatterProviders.TrackerController provides fragment.getService()
    ) {
        OfferSetContent(fragment)
    }
}
