/*
 * Outermost composable lambda of the chain AuctionRoot, AuctionScaffold, AuctionContent; each
 * layer holds the same fragment and skips under the same changed-flag check.
 */
package auction.volvo.ui

import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaFragment
import l1.p5_2
import w1.b_2

/**
 * Delegates to [AuctionScaffold].
 */
internal class AuctionRoot(
    private val fragment: TelraNiaFragment,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Wraps the scaffold layer through b_2.b under a fixed key and passes it, with the
            // composer, to p5_2.a; the other arguments stay null or zero.
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0f,
                b_2.b(
                    composer,
                    1178527028,
                    AuctionScaffold(fragment),
                ),
                composer,
                1572864,
                63,
            )
        }
    }
}
