/*
 * Composable lambda that builds the fragment's root layout by calling l1.p5_2.a with an inner
 * content lambda. That inner lambda provides the fragment's current priceFormatter value through
 * PriceFormatterProviders.LocalNavState and renders JaldeBexScreenContent for the same fragment
 * inside that provider. Both levels run their body unless the changed bits equal 2 and s() allows
 * skipping, in which case y() is called instead.
 */
package app.jaldebex.compose

import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.JaldeBexScreenContent
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.VolvoJaldeBexFragment
import app.pricing3.PriceFormatterProviders
import p1.f0_2
import p1.j_2
import p1.m0_2
import kotlin.jvm.internal.Lambda

class JaldeBexScaffold(
    val fragment: VolvoJaldeBexFragment,
) : Lambda<Unit>(2),
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, i: Int) {
        if ((i and 11) != 2 || !composer.s()) {
            f0_2.a_5
            l1.p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                w1.b_2.b(composer, -1035198426,
                    { composer2: j_2, i2: Int ->
                        if ((i2 and 11) != 2 || !composer2.s()) {
                            f0_2.a_5
                            // The formatter value is read when this lambda runs, so content below
                            // sees whatever fragment.priceFormatter held at that moment.
                            m0_2.a(arrayOf(PriceFormatterProviders.LocalNavState.b(fragment.priceFormatter.value)),
                                w1.b_2.b(composer2, 1557365990,
                                    JaldeBexScreenContent(fragment)),
                                composer2, 56)
                        } else {
                            composer2.y()
                        }
                    }),
                composer, 1572864, 63)
        } else {
            composer.y()
        }
    }
}
