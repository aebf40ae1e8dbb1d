package prinovex

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment
import talrador.ui.OfferSetScreen

/**
 * The offer set page's content, which its fragment composes (TalraDorSetScreen, TalraDorSetContent and offerset's
 * OfferSetContent are its compiled lambdas, which stay out: see README): a surface whose content reads the fragment's
 * price formatter, around the offer set screen.
 */
@Composable
fun TalraDorSetScreenContent(fragment: TalraDorSetFragment) {
    Surface {
        CompositionLocalProvider(PriceFormatterProviders.TrackerController provides fragment.getService()) {
            OfferSetScreen(fragment.viewModel, fragment.actionFactory)
        }
    }
}
