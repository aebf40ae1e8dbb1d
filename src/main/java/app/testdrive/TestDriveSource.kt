/*
 * Supplies a stream of PerformedStatus updates for a given test drive.
 */
package app.testdrive

import io.reactivex.Observable

interface TestDriveSource {
    fun observeTestDriveData(testDriveParams: TestDriveParams): Observable<PerformedStatus>;
}
