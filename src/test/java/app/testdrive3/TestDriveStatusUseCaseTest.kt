/*
 * Runs TestDriveStatusUseCase with Runnable::run as its executor, so the work happens on the
 * calling thread. Its source is a hand-made TestDriveSource that records every params it gets and
 * emits PERFORMED. The test checks that the params reach the source unchanged and that the status
 * comes back wrapped in a TestDriveStatusDataState.
 */
package app.testdrive3

import app.testdrive.PerformedStatus
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveSource
import app.testdrive.TestDriveStatusDataState
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class TestDriveStatusUseCaseTest {

    @Test
    fun observesTheStatusOfTheAskedUserAndInspection() {
        val asked = mutableListOf<TestDriveParams>()
        val source = object : TestDriveSource {
            override fun observeTestDriveData(testDriveParams: TestDriveParams): Observable<PerformedStatus> {
                asked.add(testDriveParams)
                return Observable.just(PerformedStatus.PERFORMED)
            }
        }

        val state = TestDriveStatusUseCase(Runnable::run, source)
            .executeObservable(TestDriveParams(userId = 42L, inspectionId = 7)).blockingFirst()

        assertEquals(listOf(TestDriveParams(userId = 42L, inspectionId = 7)), asked)
        assertEquals(TestDriveStatusDataState(PerformedStatus.PERFORMED), state)
    }
}
