/*
 * Saves and loads test drives keyed by TestDriveParams, either directly or as a Maybe that may
 * complete empty.
 */
package app.testdrive

import io.reactivex.Maybe

interface TestDriveRepository {

    fun updateTestDrive(testDrive: TestDrive, wasChanges: Boolean, restart: Boolean?)

    fun getTestDrive(testDriveParams: TestDriveParams): TestDrive?


    fun observeTestDrive(testDriveParams: TestDriveParams): Maybe<TestDrive>

}
