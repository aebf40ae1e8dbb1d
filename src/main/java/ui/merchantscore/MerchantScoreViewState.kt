/*
 * Screen state, where score is null until launchSetState replaces it.
 */
package ui.merchantscore

import com.brisavia.purchaseapp.commondomain.api.MerchantScore

data class MerchantScoreViewState(
    val score: MerchantScore? = null,
)
