package app.testdrive3

import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import ig0.b_2

/**
 * Holds the latest result for observers of the host result.
 */
class TestDriveHostResultRepository : TestDriveHostResultRepositoryContract {
    private val resultSubject = b_2<TestDriveHostResultDataState>()

    override fun setResult(params: TestDriveHostResultDataState) {
        resultSubject.g(params)
    }
}
