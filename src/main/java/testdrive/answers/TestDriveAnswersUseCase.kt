/*
 * Combines the answer stream with the stored test drive for the same inspection and user, merging
 * each pair through AnswersZipper and the answers manager. Runs on the executor supplied to the
 * base use case.
 */
package testdrive.answers

import app.domain.ObservableUseCase
import app.inspection.testdrive.AnswersManager
import app.inspection.testdrive.AnswersZipper
import app.location.Params
import app.location.RemoteSource
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

class TestDriveAnswersUseCase (executor: Executor,
                               private val repository : RemoteSource,
                               private val testDriveEntityRepository: TestDriveRepository,
                               private val answersManager:
                                 AnswersManager) : ObservableUseCase<Params, Any>(executor) {
    override fun buildObservable(params: Params): Observable<Any> {
        // zipWith pairs emissions by position, so the nth answer state is joined only with the nth
        // test drive; the stream completes once either source completes and the other has no
        // queued value left to pair.
        return (repository.provideData(params) as Observable<Any>).zipWith(
            testDriveEntityRepository.observeTestDrive(
                TestDriveParams(params.inspectionId, params.userId)).toObservable(),
            AnswersZipper(answersManager)
        )
    }
}
