/*
 * Checks TimerRepositoryImpl against an in-memory TestDriveRepository keyed by inspection id and
 * user id. It covers finishing a running drive, observing a drive past the one-hour cap, and a
 * drive that was never started. Start times come from the real clock, so the asserted durations
 * allow a second of slack.
 */
package timer

import app.testdrive.TestDrive
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveRepository
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerRepositoryImplTest {

    /**
     * updateTestDrive replaces the stored drive and ignores wasChanges and restart;
     * observeTestDrive never emits.
     */
    private class Store : TestDriveRepository {
        val drives = mutableMapOf<Pair<Int, Long>, TestDrive>()
        override fun updateTestDrive(testDrive: TestDrive, wasChanges: Boolean, restart: Boolean?) {
            drives[testDrive.inspectionId to testDrive.userId] = testDrive
        }
        override fun getTestDrive(testDriveParams: TestDriveParams): TestDrive? =
            drives[testDriveParams.inspectionId to testDriveParams.userId]
        override fun observeTestDrive(testDriveParams: TestDriveParams): Maybe<TestDrive> = Maybe.empty()
    }

    @Test
    fun finishStoresTheEndOfTheDriveTheParamsName() {
        val store = Store()
        // The start is set 90 seconds back, so the stored duration is expected to be between 89
        // and 91 seconds.
        val start = System.currentTimeMillis() - 90_000
        store.drives[7 to 3L] = TestDrive(userId = 3L, inspectionId = 7, startTime = start)

        TimerRepositoryImpl(store).finishTimer(TimerActionParams(7, 3L)).blockingFirst()

        val drive = store.drives.getValue(7 to 3L)
        assertEquals(true, drive.finished)
        assertTrue(drive.duration!! in 89..91)
        assertTrue(drive.endTime!! >= start + 90_000)
    }

    @Test
    fun aDriveRunningOverAnHourIsClosedAtStartPlusOneHour() {
        val store = Store()
        // Started 61 minutes ago: the shown time stops at 1:00:00 and endTime is start plus
        // 3_600_000 ms, not the current time.
        val start = System.currentTimeMillis() - 61 * 60_000L
        store.drives[7 to 3L] = TestDrive(userId = 3L, inspectionId = 7, startTime = start)

        val state = TimerRepositoryImpl(store).observeTimer(TimerRequest(7, 3L)).blockingFirst()

        assertEquals("1:00:00", state.time)
        val drive = store.drives.getValue(7 to 3L)
        assertEquals(true, drive.finished)
        assertEquals(start + 3_600_000L, drive.endTime)
    }

    @Test
    fun aDriveNotStartedShowsTheStartStateAndClearingItIsANoOp() {
        val store = Store()
        val repository = TimerRepositoryImpl(store)

        // No drive is stored for inspection 1 and user 2, so the start title and a zero time are
        // shown.
        val state = repository.observeTimer(TimerRequest(1, 2L)).blockingFirst()

        assertEquals("testDrive_speedometerTitle_start", state.title)
        assertEquals("00:00", state.time)
        // Clearing the absent drive must not write one into the store.
        repository.clearTimer(TimerRequest(1, 2L))
        assertNull(store.getTestDrive(TestDriveParams(userId = 2L, inspectionId = 1)))
    }
}
