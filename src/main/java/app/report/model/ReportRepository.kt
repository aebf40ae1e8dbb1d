package app.report.model

import xf0.e0_2

/**
 * Reads and writes reports keyed by ReportParams.
 */
interface ReportRepository {
    fun fetchReport(reportParams: ReportParams): e0_2
    fun saveReport(report: Report)
}
