package ui.merchantscore

import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment
import composable.composableLambda
import material.Surface
import runtime.Composer

/**
 * Root composable that wraps the scaffold in a Surface.
 */
class ScreenHost(val screen: MerchantScoreFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0b != 0x02 || !composer.skipping) {
            // every optional surface parameter keeps its default
            Surface(null, null, 0L, 0L, null, 0.0f, composableLambda(composer, -93560496, ScreenScaffold(screen)), composer, 1572864, 63)
        } else {
            // Unchanged inputs skip the Surface entirely.
            composer.skipToGroupEnd()
        }
    }
}
