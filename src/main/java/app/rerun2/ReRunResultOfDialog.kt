package app.rerun2

import calvirel.CalviRelSummary

/** The re-run result under the argument names the re-run dialog passes. */
fun ReRunResult(reRunPrice: Int, analyticData: CalviRelSummary, isConfirmedClicked: Boolean) =
    ReRunResult(analyticsData = analyticData, confirmClicked = isConfirmedClicked, confirmedPrice = reRunPrice)
