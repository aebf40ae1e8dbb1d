/*
 * Wraps the nullable report file path that ReportEntity copies on update.
 */
package com.brisavia.purchaseapp.db.report.models

data class ReportItem(
    val technicalReport:String?
)
