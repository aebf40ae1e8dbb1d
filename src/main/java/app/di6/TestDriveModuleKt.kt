package app.di6

import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.CompositeRepository
import app.testdrive3.TestDriveHostResultRepository
import app.testdrive3.TestDriveResultUseCase
import app.testdrive3.TestDriveStatusUseCase
import app.testdrive.TestDriveSource
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveStatusDataState
import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrive3.EvaluationItemsFactory
import app.testdrive3.TestDriveHostUseCase
import testdrive.evaluation.RemoteConfig
import app.inspection.testdrive.QuestionMapper
import app.testdrive.AnswersUpdateCallback
import app.testdrive.TestDriveAnswersStore
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.NotPerformedInteractor
import app.domain.CacheSource
import app.location.RemoteSource
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.AnswersManager
import app.testdrive2.AnswersWorker
import testdrive.answers.TestDriveAnswersUseCase

/**
 * Each definition here is a single, so one instance per Koin container is shared by every consumer
 * that resolves it.
 */
val testDriveModule = module {

    single {
        // The cast registers this instance under the contract type, so only that type resolves it,
        // not the concrete class.
        TestDriveHostResultRepository() as TestDriveHostResultRepositoryContract
    }

    // The qualifier is needed because several ExecutorTask singles exist; an unqualified
    // get<ExecutorTask>() cannot pick one.
    single<ExecutorTask<TestDriveHostResultDataState>>(named("TestDriveHostSendResultUseCase")) {
        TestDriveResultUseCase(get(), get())
    }

    single<ObservableUseCase<TestDriveParams, TestDriveStatusDataState>>(named("TestDriveGetStatusUseCase")) {
        TestDriveStatusUseCase(get(), get())
    }

    // The test-drive host's pages and their navigation (TestDriveModuleDefinition's registrations): the pages'
    // requests go to the host's repository, which publishes the page after the one they come from.
    single<EvaluationItemsFactory> { EvaluationItemsFactoryDefinition(this, it) as EvaluationItemsFactory }
    single<RemoteConfig> { DependentServiceDefinition(this, it) as RemoteConfig }
    factory<ExecutorTask<*>>(named("TestDriveNavigateUseCase")) { ExecutorTaskDefinition(this, it) as ExecutorTask<*> }
    // The host's pages from the host repository, by the name the host's view model asks for (TestDriveModuleDefinition's).
    single<ObservableUseCase<*, *>>(named("TestDriveHostUseCase")) { TestDriveHostUseCaseDefinition(this, it) as TestDriveHostUseCase }

    // Bound only as TestDriveSource, so its get() argument (the test-drive DAO of testDrivePersistenceModule) is
    // resolved by type when first requested.
    single {
        CompositeRepository(
            get()
        ) as TestDriveSource
    }

    // The questionnaire's registrations of TestDriveModuleDefinition: the questions' mapper (TranslationsDefinition),
    // the not-performed page's questionnaire by the name its view model asks for (the page's module makes it), and the
    // pages' answers update (ExecutorDispatchDefinition), which stores the answers on the test-drive record.
    single<QuestionMapper> { TranslationsDefinition(this, it) as QuestionMapper }
    single<ObservableUseCase<*, *>>(named("NotPerformedUseCase")) { get<NotPerformedInteractor>() }
    single<AnswersUpdateCallback> { TestDriveAnswersStore(get(), get()) }
    single<app.testdrive.TestDriveRepository> { app.testdrive.TestDriveEntityRepository(get(), get()) }
    factory<ExecutorTask<*>>(named("TestDriveUpdateAnswersUseCase")) { ExecutorDispatchDefinition(this, it) as ExecutorTask<*> }

    // The answers' sources and use cases (TestDriveModuleDefinition's CacheSource, RemoteSource, AnswersManager and
    // AnswersDbMapper): stored answers first, else the server's questions, stored as they come. QueueControllerDefinition
    // builds the RemoteSource again and AnswersUseCaseDefinition the same use case as TestDriveAnswersUseCaseDefinition.
    single<AnswersDbMapper> { LocaleCatalogDefinition(this, it) as AnswersDbMapper }
    single<AnswersManager> { DefaultCatalogDefinition(this, it) as AnswersManager }
    single<CacheSource> { PlaybackControllerDefinition(this, it) as CacheSource }
    single<RemoteSource> { StreamControllerDefinition(this, it) as RemoteSource }
    factory { AnswersWorkerDefinition(this, it) as AnswersWorker }
    factory { TestDriveAnswersUseCaseDefinition(this, it) as TestDriveAnswersUseCase }
    // TestDriveModuleDefinition's ConfigSource and LocalStore (CompositeServiceDefinition's cache coordinator takes them).
    single { ConfigSourceDefinition(this, it) as repository.ConfigSource }
    single { NoArgServiceDefinition(this, it) as sync.LocalStore }

    // The test drive's timer (TestDriveModuleDefinition's NetworkConfig and its timer use cases): the timer's store over the
    // test-drive record (SingleDependencyDefinition), its start, change, re-start (the ticking state), finish and confirm
    // (the timer's clearing) under the names the compiled module gives them.
    single<timer.NetworkConfig> { SingleDependencyDefinition(this, it) as timer.NetworkConfig }
    single<ObservableUseCase<*, *>>(named("StartTestDriveTimerUseCase")) { StartTimerLoaderDefinition(this, it) as ObservableUseCase<*, *> }
    single<ObservableUseCase<*, *>>(named("ChangeTestDriveTimerUseCase")) { TimerUpdateLoaderDefinition(this, it) as ObservableUseCase<*, *> }
    single<ObservableUseCase<*, *>>(named("ReStartTestDriveTimerUseCase")) { ObserveTimerLoaderDefinition(this, it) as ObservableUseCase<*, *> }
    single<ObservableUseCase<*, *>>(named("FinishTestDriveTimerUseCase")) { TimerActionLoaderDefinition(this, it) as ObservableUseCase<*, *> }
    single<ExecutorTask<*>>(named("ConfirmTestDriveTimerUseCase")) { DamagesCommandDefinition(this, it) as ExecutorTask<*> }
}
