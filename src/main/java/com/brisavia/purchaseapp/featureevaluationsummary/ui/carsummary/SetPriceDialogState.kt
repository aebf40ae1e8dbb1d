/*
 * States of the set-price dialog: dismissed, or shown with an auction flag.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

sealed interface SetPriceDialogState {
    object DismissedDialogState : SetPriceDialogState
    data class SetPriceDialog(val isDirectAuction: Boolean) : SetPriceDialogState
}
