package app.testdrive

import wf0.b_2

interface TestDriveSource {
    /**
     * Observes the test drive data for the given user and inspection.
     */
    fun observeTestDriveData(testDriveParams: TestDriveParams): b_2;
}
