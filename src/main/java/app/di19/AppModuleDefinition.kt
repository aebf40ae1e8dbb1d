/*
 * Fills a Koin module with the report feature's bindings, each built by its own factory object.
 * ReportProvider, ReportSaveManager and ReportRepository are singletons. BaseTrackerHolder is
 * created anew for each request. The two use cases are singletons that are told apart by named
 * qualifiers.
 */
package app.di19

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.report.model.ReportRepository
import app.report.impl.ReportProvider
import app.report.impl.ReportSaveManager
import app.tracking5.BaseTrackerHolder

object AppModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ReportProvider>(definition = ReportStoreFactory)
        module.single<ReportSaveManager>(definition = ReportSyncFactory)
        module.factory<BaseTrackerHolder>(definition = ReportUseCaseFactory)
        module.single<ReportRepository>(definition = ReportRepositoryFactory)
        // To resolve these two bindings, callers must ask for the matching star-projected type
        // together with the same qualifier name.
        module.single<ObservableUseCase<*, *>>(named("GetReportUseCasePi"), definition = ReportExecutorFactory)
        module.single<ExecutorTask<*>>(named("SaveReportUseCasePi"), definition = ReportCommandFactory)
    }
}
