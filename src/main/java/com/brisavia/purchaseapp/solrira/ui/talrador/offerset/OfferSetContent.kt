/*
 * Composes OfferSetScreen with the fragment's view model and its actionFactory callbacks.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import androidx.compose.runtime.Composable
import talrador.ui.OfferSetScreen

@Composable
internal fun OfferSetContent(
    fragment: TalraDorSetFragment
) {
    OfferSetScreen(fragment.viewModel, fragment.actionFactory)
}
