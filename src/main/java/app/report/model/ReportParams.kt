/*
 * Identifies a report by inspection id and user id.
 */
package app.report.model

data class ReportParams(
    val inspectionId: Int,
    val userId: Long
)
