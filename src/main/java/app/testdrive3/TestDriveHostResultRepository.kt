/*
 * Holds the latest host result in a BehaviorSubject. Observers get the last value set and each
 * later one, and nothing before the first setResult.
 */
package app.testdrive3

import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TestDriveHostResultRepository : TestDriveHostResultRepositoryContract {
    private val resultSubject = BehaviorSubject.create<TestDriveHostResultDataState>()

    override fun setResult(params: TestDriveHostResultDataState) {
        resultSubject.onNext(params)
    }

    override fun observeResult(): Observable<TestDriveHostResultDataState> = resultSubject
}
