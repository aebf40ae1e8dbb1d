/*
 * Renders ExpiredScreenWithViewModel with the fragment's view model and event listener when
 * invoked as a composable function.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import androidx.compose.runtime.Composable
import elmenia.ExpiredScreenWithViewModel

internal class ExpiredScreenContent(
    val fragment: TalraDorExpiredFragment
) {

    @Composable
    operator fun invoke() {
        ExpiredScreenWithViewModel(fragment.viewModel, fragment.eventListener)
    }
}
