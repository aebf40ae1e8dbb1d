/*
 * Use case that streams test-drive status. It observes the repository's data for the given user
 * and inspection and wraps each emitted status via TestDriveHostMapper.
 */
package app.testdrive3

import app.domain.ObservableUseCase
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveSource
import app.testdrive.TestDriveStatusDataState
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import java.util.concurrent.Executor

class TestDriveStatusUseCase(
        executor: Executor,
        private val repository: TestDriveSource
) : ObservableUseCase<TestDriveParams, TestDriveStatusDataState>(executor) {
    /**
     * A new TestDriveParams is built from only userId and inspectionId.
     */
    override fun buildObservable(params: TestDriveParams): Observable<TestDriveStatusDataState> =
            ObservableMap(repository.observeTestDriveData(TestDriveParams(params.userId, params.inspectionId)),
                    TestDriveHostMapper)
}
