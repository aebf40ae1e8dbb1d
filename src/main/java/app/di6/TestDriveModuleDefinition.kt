/*
 * Registers the test-drive dependencies into a Koin module. invoke receives the module being built
 * and adds each binding to it. Each binding pairs a type with a definition object that Koin calls
 * to create the instance. Most bindings are singletons; the last three are factories. Several
 * use-case bindings share a type and are told apart by their name strings.
 */
package app.di6

import app.auth.AuthProvider
import app.cache.CacheSource
import app.config.RemoteConfig
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.AnswersManager
import app.inspection.testdrive.QuestionMapper
import app.network.NetworkConfig
import app.remote.RemoteSource
import app.storage.ConfigSource
import app.storage.LocalStore
import app.testdrive.AnswersUpdateCallback
import app.testdrive.TestDriveRepository
import app.testdrive3.EvaluationItemsFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Implements Function1<Module, Unit> so that module() can take it as the declaration block in
 * place of a lambda.
 */
object TestDriveModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // ObservableUseCase is bound eight times in this module, so each binding carries its own named
    // qualifier, and callers must ask for it with the same name string.
    module.single<ObservableUseCase>(named("TestDriveHostUseCase"), definition = AppointmentDaoImpl)
    // Each of these types is bound only once here, so it can be resolved by type alone.
    module.single<RemoteConfig>(definition = AdditionalInfoStoreFactory)
    module.single<NetworkConfig>(definition = LicensePlateState)
    module.single<AnswersManager>(definition = CarDetailsSaveFactory)
    module.single<CacheSource>(definition = CarDetailsConfirmFactory)
    module.single<RemoteSource>(definition = EvaluationFactory)
    module.single<AuthProvider>(definition = ActionsOnClick)
    module.single<QuestionMapper>(definition = AuctionSelector)
    module.single<AnswersDbMapper>(definition = BidSelector)
    module.single<EvaluationItemsFactory>(definition = AuctionRunningAction)
    module.single<ObservableUseCase>(named("StartTestDriveTimerUseCase"), definition = ViewModelFactory)
    module.single<ObservableUseCase>(named("ChangeTestDriveTimerUseCase"), definition = AdditionalInfoDao)
    module.single<ObservableUseCase>(named("ReStartTestDriveTimerUseCase"), definition = AcceptBidDialog)
    module.single<ObservableUseCase>(named("FinishTestDriveTimerUseCase"), definition = CarInfoViewModel)
    // This ExecutorTask is a single, unlike the factory ExecutorTask bindings below, so every
    // lookup of this name returns the same shared instance.
    module.single<ExecutorTask>(named("ConfirmTestDriveTimerUseCase"), definition = AdditionalInfoInteractor)
    module.single<ObservableUseCase>(named("TestDriveFindingsUseCase"), definition = OverviewViewModel)
    module.single<ObservableUseCase>(named("TestDriveLocationUseCase"), definition = CollectEventsCoroutine)
    module.single<ObservableUseCase>(named("NotPerformedUseCase"), definition = CameraInterface)
    module.single<ConfigSource>(definition = AuctionSingletonDefinition)
    module.single<LocalStore>(definition = AuctionBidDefinition)
    module.single<TestDriveRepository>(definition = BooleanChoice)
    module.single<AnswersUpdateCallback>(definition = CameraArguments)
    // A factory runs its definition again on every request, so each caller gets a fresh instance.
    module.factory<ExecutorTask>(named("AnswersUpdateUseCase"), definition = AcceptBidAction)
    module.factory<ExecutorTask>(named("TestDriveUpdateAnswersUseCase"), definition = AcceptBidRetry)
    module.factory<ExecutorTask>(named("TestDriveNavigateUseCase"), definition = AcceptTopBidAction)
  }
}
