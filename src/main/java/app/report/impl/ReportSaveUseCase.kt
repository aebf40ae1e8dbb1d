/*
 * Runs a report save as an executor task by handing the report to the repository's saveReport.
 */
package app.report.impl

import app.domain.ExecutorTask
import app.report.model.Report
import app.report.model.ReportRepository
import java.util.concurrent.Executor

class ReportSaveUseCase constructor(executor: Executor,
                                    private val reportRepository: ReportRepository
) : ExecutorTask<Report>(executor) {
    override fun process(params: Report) {
        reportRepository.saveReport(params)
    }
}
