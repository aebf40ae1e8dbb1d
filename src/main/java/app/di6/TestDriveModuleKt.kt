package app.di6

import contract.TestDriveHostResultRepositoryContract
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.CompositeRepository
import app.testdrive3.TestDriveHostResultRepository
import app.testdrive3.TestDriveResultUseCase
import app.testdrive3.TestDriveStatusUseCase
import app.testdrive.TestDriveSource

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
    single<ExecutorTask>(named("TestDriveHostSendResultUseCase")) {
        TestDriveResultUseCase(get(), get())
    }

    single<ObservableUseCase>(named("TestDriveGetStatusUseCase")) {
        TestDriveStatusUseCase(get(), get())
    }

    // Bound only as TestDriveSource, so its three get() arguments are resolved by type when first
    // requested.
    single {
        CompositeRepository(
            get(),
            get(),
            get()
        ) as TestDriveSource
    }
}
