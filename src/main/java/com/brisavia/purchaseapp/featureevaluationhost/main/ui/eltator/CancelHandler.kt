/*
 * Invoking it reports CANCELLED as the sheet's result, records the dismissal with the tracker,
 * then asks the fragment to close the sheet.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

class CancelHandler(private val fragment: EltaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.reportResult(EltaTorFragment.EltaTorChoice.CANCELLED)
        fragment.viewState.trackDismissal()
        fragment.dismissSheet()
    }
}
