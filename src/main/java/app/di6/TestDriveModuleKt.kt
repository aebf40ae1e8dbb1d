package app.di6

import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
/* not yet in the build: repository.CompositeRepository stands nowhere
import repository.CompositeRepository
*/
import app.testdrive3.TestDriveHostResultRepository
import app.testdrive3.TestDriveResultUseCase
import app.testdrive3.TestDriveStatusUseCase
import app.testdrive.TestDriveSource
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveStatusDataState
import app.testdrivehostresult.TestDriveHostResultDataState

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

    /* not yet in the build: repository.CompositeRepository stands nowhere
    // Bound only as TestDriveSource, so its three get() arguments are resolved by type when first
    // requested.
    single {
        CompositeRepository(
            get(),
            get(),
            get()
        ) as TestDriveSource
    }
    */
}
