package app.testdrive3

import app.domain.ObservableUseCase
import app.testdrivehost.NavigationRequest
import app.testdrivehost.RemoteConfig
import app.testdrivehost.TestDriveHostDataState
import java.util.concurrent.Executor
import lf0.l_2

/**
 * Streams host state for a navigation request straight from the repository.
 */
class TestDriveHostUseCase(
        executor: Executor,
        private val repository: RemoteConfig
) : ObservableUseCase<NavigationRequest, TestDriveHostDataState>(executor) {
    override fun buildObservable(params: NavigationRequest): l_2<TestDriveHostDataState> =
            repository.provideData(params)
}
