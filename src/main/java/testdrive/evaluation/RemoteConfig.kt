/*
 * Contract for submitting test-drive parameters and observing the host data state that results.
 */
package testdrive.evaluation

import io.reactivex.Observable

interface RemoteConfig {
    fun submit(params: TestDriveDordeTix)

    fun fetchState(params: TestDriveDordeTix): Observable<TestDriveHostDataState>
}
