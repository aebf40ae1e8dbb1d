package app.testdrivehostresult

/**
 * The test-drive host's result as it is passed to TestDriveHostResultRepositoryContract.setResult.
 */
class TestDriveHostResultDataState
