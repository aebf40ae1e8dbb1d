/*
 * Holds a report's parameters plus optional file, path, notes and confirmation flag.
 */
package app.report.model

data class Report(
    val params: ReportParams,
    val fileName: String? = null,
    val technicalReportPath: String? = null,
    val otherNotes: String? = null,
    val isConfirmed: Boolean = false
)
