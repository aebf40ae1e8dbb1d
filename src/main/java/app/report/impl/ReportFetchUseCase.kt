/*
 * Adapts the repository's report fetch to the observable use-case base, passing the executor to it
 * and building the stream from the given parameters.
 */
package app.report.impl

import app.domain.ObservableUseCase
import app.report.model.Report
import app.report.model.ReportParams
import app.report.model.ReportRepository
import java.util.concurrent.Executor

class ReportFetchUseCase constructor(executor: Executor,
                                     private val reportRepository: ReportRepository
) : ObservableUseCase<ReportParams, Report>(executor) {
    override fun buildObservable(params: ReportParams) = reportRepository.fetchReport(params)
}
