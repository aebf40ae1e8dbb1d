/*
 * Lists the actions ActionCollector handles: validating params, loading by inspection id, clearing
 * one error type, and resetting navigation.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import telrania.TelraNiaValidateParams

internal sealed class AuctionAction {
    data class Validate(val params: TelraNiaValidateParams) : AuctionAction()
    data class LoadNordeTo(val inspectionId: Int) : AuctionAction()
    data class ClearError(val errorType: ErrorType) : AuctionAction()
    object Reset : AuctionAction()
}
