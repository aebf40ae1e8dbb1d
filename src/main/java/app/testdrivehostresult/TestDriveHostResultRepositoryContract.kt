package app.testdrivehostresult

import io.reactivex.Observable

/**
 * Receives the result that the test-drive host hands back to its caller, and holds it for the caller's observers.
 */
interface TestDriveHostResultRepositoryContract {
    fun setResult(params: TestDriveHostResultDataState)

    /** The latest result set, then each one set after it. */
    fun observeResult(): Observable<TestDriveHostResultDataState>
}
