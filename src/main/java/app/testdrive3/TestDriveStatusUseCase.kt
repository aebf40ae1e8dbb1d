package app.testdrive3

import app.domain.ObservableUseCase
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveSource
import app.testdrive.TestDriveStatusDataState
import lf0.l_2
import xf0.b0_2
import java.util.concurrent.Executor

class TestDriveStatusUseCase(
        executor: Executor,
        private val repository: TestDriveSource
) : ObservableUseCase<TestDriveParams, TestDriveStatusDataState>(executor) {
    /**
     * Params are copied into a fresh instance with only inspection and user id, then each emission
     * is mapped through TestDriveHostMapper.
     */
    override fun buildObservable(params: TestDriveParams): l_2<TestDriveStatusDataState> =
            b0_2(repository.observeTestDriveData(TestDriveParams(params.inspectionId, params.userId)),
                    TestDriveHostMapper)
}
