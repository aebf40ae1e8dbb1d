package prinovex

import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetContent
import p1.Composer
import p1.CompositionLocalProvider
import w1.b_2

/**
 * Supplies the fragment's service as the tracker controller to everything composed inside the
 * offer set content.
 */
internal class TalraDorSetContent(
    private val fragment: TalraDorSetFragment
): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.y()
        } else {
            // Offer set content and anything below it read the tracker from this local, so it must
            // wrap the content rather than sit beside it.
            CompositionLocalProvider(
                arrayOf(PriceFormatterProviders.TrackerController provides fragment.getService()),
                b_2.b(composer, -312602071, OfferSetContent(fragment)),
                composer,
                56
            )
        }

    }
}
