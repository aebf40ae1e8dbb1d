package elmenia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment

/**
 * Wraps the expired-offer content in a Surface with default parameters.
 */
class PelvaRelScaffoldLambda(val fragment: TalraDorExpiredFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, param: Int) {
        // Same skip rule as the content lambda: redraw unless inputs are unchanged and skipping is
        // allowed.
        if (param and 0xb != 0x2 || !composer.skipping) {
            Surface(
                content = composableLambda(composer, -22132666, PelvaRelContentLambda(fragment)),
                composer = composer,
                changed = 0x180000,
                default = 63
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
