/*
 * Use case that pairs the repository's answers stream with the stored test drive for the same id
 * and reference id, combining each pair through ZipFunction with the answers manager.
 */
package app.testdrive2

import app.domain.AnswersParams
import app.domain.CacheSource
import app.inspection.testdrive.AnswersManager
import app.testdrive.ZipFunction
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveRepository
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable

class AnswersWorker(
    executor: Executor,
    val repository: CacheSource,
    val testDriveEntityRepository: TestDriveRepository,
    val answersManager: AnswersManager,
) : ObservableUseCase<AnswersParams, Any>(executor) {
    /**
     * zipWith pairs emissions in order, so nothing is emitted until both sources have emitted.
     */
    override fun buildObservable(params: AnswersParams): Observable<Any> =
        repository
            .getAnswers(params)
            .zipWith(testDriveEntityRepository.observeTestDrive(TestDriveParams(params.id, params.referenceId)).toObservable(), ZipFunction(answersManager))
}
