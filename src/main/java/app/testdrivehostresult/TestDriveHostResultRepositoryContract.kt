package app.testdrivehostresult

/**
 * Receives the result that the test-drive host hands back to its caller.
 */
interface TestDriveHostResultRepositoryContract {
    fun setResult(params: TestDriveHostResultDataState)
}
