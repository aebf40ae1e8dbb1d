/*
 * Task that stores a host result through the repository's setResult. The executor is passed to the
 * ExecutorTask base class.
 */
package app.testdrive3

import app.domain.ExecutorTask
import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import java.util.concurrent.Executor

class TestDriveResultUseCase(
        executor: Executor,
        private val repository: TestDriveHostResultRepositoryContract
) : ExecutorTask<TestDriveHostResultDataState>(executor) {
    override fun process(params: TestDriveHostResultDataState) = repository.setResult(params)
}
