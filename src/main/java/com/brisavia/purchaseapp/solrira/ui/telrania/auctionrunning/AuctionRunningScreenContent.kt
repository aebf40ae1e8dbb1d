package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import androidx.compose.runtime.Composer
import compose.OverviewScreenWithViewModel

/**
 * Composable body for the fragment, built on the fragment's view model and debug content.
 */
class AuctionRunningScreenContent(val fragment: TelraNiaRunningFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OverviewScreenWithViewModel(
                fragment.viewModel,
                fragment.debugScreenContent,
                composer,
                8
            )
        }
    }
}
