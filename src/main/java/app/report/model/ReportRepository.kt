package app.report.model

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
/**
 * Reads and writes reports keyed by ReportParams.
 */
interface ReportRepository {
    fun fetchReport(reportParams: ReportParams): ObservableOnErrorReturn
    fun saveReport(report: Report)
}
