package ui.merchantscore

import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment
import runtime.Composer
import dalvodex.DalvoDexContent

/**
 * Composable body that builds the seller score content from the fragment's view model.
 */
class ScreenContent(val screen: MerchantScoreFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if (changed and 0x0b != 0x02 || !composer.skipping) {
            // New handler instances are created on each run of this body.
            DalvoDexContent(
                viewModel = screen.viewModel.value,
                infoClickHandler = InfoClickHandler(screen),
                retryHandler = RetryHandler(screen),
                composer,
                8
            )
        } else {
            // Unchanged inputs skip straight to the group end, so the previous content is kept.
            composer.skipToGroupEnd()
        }
    }
}
