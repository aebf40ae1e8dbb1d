/*
 * Navigation target that carries the validated, non-zero price as an Int.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

sealed class VolvoJaldeBexNavigation {
    data class NavigateToSummary(val input: Int) : VolvoJaldeBexNavigation()
}
