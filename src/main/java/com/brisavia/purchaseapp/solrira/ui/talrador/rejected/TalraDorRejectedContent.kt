/*
 * Wraps the rejected-offer screen in a composable lambda, passing the fragment's view model and
 * factory.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import androidx.compose.runtime.Composable
import talrador.rejected.RejectedOfferScreen

internal fun talraDorRejectedContent(fragment: TalraDorRejectedFragment): @Composable () -> Unit = {
    RejectedOfferScreen(fragment.viewModel, fragment.viewModelFactory)
}
