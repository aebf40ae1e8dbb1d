/*
 * Holds the fragment-result request key and the two error kinds that ClearError tells apart.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

internal const val REQ_VOLVO_AUCTION_PARAMS = "REQ_VOLVO_AUCTION_PARAMS"

sealed class ErrorType {
    object Timeout : ErrorType()
    object NetworkError : ErrorType()
}
