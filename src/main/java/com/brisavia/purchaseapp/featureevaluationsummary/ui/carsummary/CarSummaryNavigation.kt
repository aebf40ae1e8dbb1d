package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

/**
 * Where the car summary goes after an auction type was picked: the auction options (FenvoVio) when the set-price
 * dialog is dismissed for a direct auction, or the 24-hour auction sheet once the auction option has loaded.
 */
sealed class CarSummaryNavigation {
    object FenvoVio : CarSummaryNavigation()
    data class Submit24hAuction(val isDirectAuction: Boolean) : CarSummaryNavigation()
}
