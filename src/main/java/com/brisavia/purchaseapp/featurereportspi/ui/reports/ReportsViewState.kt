/*
 * Screen states: Idle and Cleared render nothing, and SUCCESS carries a loaded Report to apply.
 */
package com.brisavia.purchaseapp.featurereportspi.ui.reports

import app.base.UiMarker
import app.report.model.Report

sealed class ReportsViewState : UiMarker {
    object Idle : ReportsViewState()
    data class SUCCESS(
        val report: Report
    ) : ReportsViewState()

    object Cleared : ReportsViewState()
}
