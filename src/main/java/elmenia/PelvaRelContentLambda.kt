package elmenia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredScreenContent
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment

/**
 * Composable body that exposes the fragment's service as the decimal formatter before drawing the
 * expired-offer content.
 */
class PelvaRelContentLambda(val fragment: TalraDorExpiredFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, param: Int) {
        // Skips recomposition only when the change flags say nothing changed and the composer
        // allows skipping; otherwise the content is emitted again.
        if (param and 0xb != 0x2 || !composer.skipping) {
            CompositionLocalProvider(
                PriceFormatterProviders.decimalFormatterLocal provides fragment.service,
                content = composableLambda(composer, -1257014394, ExpiredScreenContent(fragment)),
                composer = composer,
                changed = 56
            )
            // Returning here keeps skipToGroupEnd for the skipped case only.
            return
        }
        composer.skipToGroupEnd()
    }
}
