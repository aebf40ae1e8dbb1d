package ui.merchantscore

import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment
import composable.composableLambda
import app.pricing3.PriceFormatterProviders
import runtime.Composer
import runtime.CompositionLocalProvider

/**
 * Provides the fragment's service through LocalNavState to everything in ScreenContent.
 */
class ScreenScaffold(val screen: MerchantScoreFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0b != 0x02 || !composer.skipping) {
            CompositionLocalProvider(
                arrayOf(PriceFormatterProviders.LocalNavState provides screen.service),
                composableLambda(composer, -1870941040, ScreenContent(screen)),
                composer,
                56
            )
        } else {
            // Unchanged inputs skip straight to the group end, so the previous content is kept.
            composer.skipToGroupEnd()
        }
    }
}
