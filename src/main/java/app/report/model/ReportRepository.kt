/*
 * Defines reading a report as an Observable stream and saving one.
 */
package app.report.model

import io.reactivex.Observable
interface ReportRepository {
    fun fetchReport(reportParams: ReportParams): Observable<Report>
    fun saveReport(report: Report)
}
