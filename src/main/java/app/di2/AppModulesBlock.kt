package app.di2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.domain.ObservableUseCase
import app.infra.AppInfoProvider
import app.infra.ConnectionStateSource
import app.infra.ExecutorConfig
import app.infra.MainScreenInfoRepository
import app.mainscreen.MainScreenInfoMapper
import app.mainscreen.MerchantScoreMapper
import app.usecase.ParamSuspendProducer
import sync2.DrataTorMapper

// Registers every singleton of this module in the root scope, one after another.
internal val AppModulesBlock: Module.() -> Unit = {
    single<ParamSuspendProducer<*, *>>(named("MainUseCase"), definition = SettingsDefinition)
    single<ParamSuspendProducer<*, *>>(named("LogoutUseCase"), definition = ReportDefinition)
    single<ObservableUseCase<*, *>>(named("EvaluationUseCase"), definition = TaskRunnerDefinition)
    single<ConnectionStateSource>(definition = BranchDefinition)
    single<AppInfoProvider>(definition = ConstsDefinition)
    single<MainScreenInfoMapper>(definition = EvaluationDefinition)
    single<MerchantScoreMapper>(definition = LogoutDefinition)
    single<DrataTorMapper>(definition = UserDefinition)
    single<MainScreenInfoRepository>(definition = EvaluationUseCaseDefinition)
    single<ExecutorConfig>(definition = SyncManagerDefinition)
    single<ObservableUseCase<*, *>>(named("DrataTorUseCase"), definition = ExecutorRepositoryDefinition)
    single<ObservableUseCase<*, *>>(named("GetAndSaveBranchesUseCase"), definition = ExecutorClientDefinition)
}
