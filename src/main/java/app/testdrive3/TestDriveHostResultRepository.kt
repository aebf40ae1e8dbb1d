package app.testdrive3

import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import io.reactivex.subjects.PublishSubject

/**
 * Holds the latest result for observers of the host result.
 */
class TestDriveHostResultRepository : TestDriveHostResultRepositoryContract {
    private val resultSubject = PublishSubject.create<TestDriveHostResultDataState>()

    override fun setResult(params: TestDriveHostResultDataState) {
        resultSubject.onNext(params)
    }
}
