/*
 * Holds the load and save report use cases, which the fragment calls directly, and starts the
 * screen in the Idle state.
 */
package com.brisavia.purchaseapp.featurereportspi.ui.reports

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.report.model.Report
import app.report.model.ReportParams

class ReportsViewModel(
    val getReportsUSeCase: ObservableUseCase<ReportParams, Report>,
    val saveReportsUseCase: ExecutorTask<Report>
) : BaseViewModel<UiMarker>() {
    override fun initialState(): UiMarker = ReportsViewState.Idle
}
