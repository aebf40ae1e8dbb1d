package app.testdrive3

import app.domain.ObservableUseCase
import app.testdrivehost.NavigationRequest
import app.testdrivehost.RemoteConfig
import app.testdrivehost.TestDriveHostDataState
import java.util.concurrent.Executor
import io.reactivex.Observable

/**
 * Streams host state for a navigation request straight from the repository.
 */
class TestDriveHostUseCase(
        executor: Executor,
        private val repository: RemoteConfig
) : ObservableUseCase<NavigationRequest, TestDriveHostDataState>(executor) {
    override fun buildObservable(params: NavigationRequest): Observable<TestDriveHostDataState> =
            repository.provideData(params)
}
