package testdrive.answers

import app.domain.ObservableUseCase
import app.inspection.testdrive.AnswersManager
import app.inspection.testdrive.AnswersZipper
import app.location.Params
import app.location.RemoteSource
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveRepository
import java.util.concurrent.Executor

class TestDriveAnswersUseCase (executor: Executor,
                               private val repository : RemoteSource,
                               private val testDriveEntityRepository: TestDriveRepository,
                               private val answersManager:
                                 AnswersManager) : ObservableUseCase<Params, Any>(executor) {
    override fun buildObservable2(params: Params): lf0.l_2<Any> {
        // Answer data is combined with the test drive for the same inspection and user;
        // AnswersZipper builds each combined item.
        return repository.provideData(params).z(
            testDriveEntityRepository.observeTestDrive(
                TestDriveParams(params.inspectionId, params.userId)).h(),
            AnswersZipper(answersManager)
        )
    }
}
