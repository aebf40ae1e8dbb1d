package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import analytics2.EventSender
import summary.InspectionSubmittedTracker

/**
 * The first parameter must be an Int, and the tracker gets it as a decimal string, so 42 becomes
 * "42".
 */
val PriviVioFactory: yi0.b_2.(vi0.a_2) -> InspectionSubmittedTracker = { (buyerToken: Int) ->
    InspectionSubmittedTracker(
        a(null, EventSender::class, null),
        buyerToken.toString(),
    )
}
