/*
 * Renders the proposed counter-offer sheet through three nested function objects, each taking
 * composer and changed and guarding its work the same way. The outer one calls p5_2.a, and the
 * middle one calls m0_2.a with the fragment's PriceFormatter. The inner one passes the fragment's
 * navigation arguments and the fragment itself to CounterOfferContent.
 */
package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.ProposedCounterOfferFragment
import l1.p5_2
import p1.e2_2
import p1.j_2
import p1.m0_2
import app.pricing3.PriceFormatter
import app.pricing3.PriceFormatterProviders
import w1.b_2

class ProposedCounterOfferSheetLambda(val fragment: ProposedCounterOfferFragment) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.y()
        } else {
            p5_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, -3209679, object : Function2<j_2, Int, Unit> {
                override fun invoke(composer: j_2, changed: Int) {
                    // Worked guard example: changed = 2 gives 2 and 0xb = 2, so the branch depends
                    // on composer.s(). With changed = 3 the result is 3, so the content is always
                    // built.
                    if ((changed and 0xb) == 2 && composer.s()) {
                        composer.y()
                    } else {
                        m0_2.a(arrayOf<e2_2>(PriceFormatterProviders.LocalNavState.b(fragment.priceFormatterLazy.value as PriceFormatter)), b_2.b(composer, -1313576591, object : Function2<j_2, Int, Unit> {
                            override fun invoke(composer: j_2, changed: Int) {
                                if ((changed and 0xb) == 2 && composer.s()) {
                                    composer.y()
                                } else {
                                    // Each value comes from fragment.argsLazy, cast separately to
                                    // ProposedCounterOfferFragmentArgs. currentPrice is read
                                    // first, but expectedPrice is the first argument passed to
                                    // CounterOfferContent.
                                    val currentPrice: Int = (fragment.argsLazy.value as ProposedCounterOfferFragmentArgs).currentPrice
                                    val otherCurrentPrice: String? = (fragment.argsLazy.value as ProposedCounterOfferFragmentArgs).otherCurrentPrice
                                    CounterOfferContentKt.CounterOfferContent((fragment.argsLazy.value as ProposedCounterOfferFragmentArgs).expectedPrice, currentPrice, otherCurrentPrice, (fragment.argsLazy.value as ProposedCounterOfferFragmentArgs).sellerOfferThresholdDiff, fragment, composer, 32768)
                                }
                            }
                        }), composer, 56)
                    }
                }
            }), composer, 1572864, 63)
        }
    }
}
