/*
 * Use case that exposes the host screen state by delegating to the repository's fetchState. The
 * executor goes to the ObservableUseCase base class.
 */
package app.testdrive3

import app.domain.ObservableUseCase
import testdrive.evaluation.TestDriveDordeTix
import testdrive.evaluation.RemoteConfig
import testdrive.evaluation.TestDriveHostDataState
import java.util.concurrent.Executor
import io.reactivex.Observable

class TestDriveHostUseCase(
        executor: Executor,
        private val repository: RemoteConfig
) : ObservableUseCase<TestDriveDordeTix, TestDriveHostDataState>(executor) {
    override fun buildObservable(params: TestDriveDordeTix): Observable<TestDriveHostDataState> =
            repository.fetchState(params)
}
