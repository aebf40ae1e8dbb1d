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
}
