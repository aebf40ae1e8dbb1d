package app.auction6

import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.AuctionRunningScreenContent
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.TelraNiaRunningFragment
import l1.p5_2
import p1.j_2
import p1.m0_2
import w1.b_2

/**
 * Composable-style content function taking a composer and a change mask.
 */
class TelraNiaRunningScaffold(private val fragment: TelraNiaRunningFragment) :
    Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // When the mask shows no changed inputs and the composer allows skipping, the body is
        // skipped and y() is called.
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.y()
        } else {
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                b_2.b(
                    composer,
                    710885089,
                    object : Function2<j_2, Int, Unit> {

                        // The nested content repeats the same skip check before providing values.
                        override fun invoke(composer: j_2, changed: Int) {
                            if ((changed and 0xb) == 2 && composer.s()) {
                                composer.y()
                            } else {
                                // Provides fragment.service through LocalNavState to the
                                // running-screen content placed inside.
                                m0_2.a(
                                    arrayOf(
                                        PriceFormatterProviders.LocalNavState.b(fragment.service),
                                    ),
                                    b_2.b(
                                        composer,
                                        1016456097,
                                        AuctionRunningScreenContent(fragment),
                                    ),
                                    composer,
                                    0x38,
                                )
                            }
                        }
                    },
                ),
                composer,
                1572864,
                63,
            )
        }
    }
}
