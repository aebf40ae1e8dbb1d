/*
 * Navigation events; ToSummary carries the successful validation result that the fragment returns.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import telrania.TelraNiaValidateResult

internal sealed class TelraNiaNav {
    data class ToSummary(val data: TelraNiaValidateResult.Success) : TelraNiaNav()
}
