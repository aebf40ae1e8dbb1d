/*
 * Tracks a test drive's timer, stored per inspection and user in the test-drive repository, and
 * turns it into UI states. Start, finish and update calls wrap callables that call back into this
 * object. observeTimer rebuilds a state every second from the cached TimerData. saveFinishTime
 * writes the end and then forces refreshCache, so later ticks see it.
 */
package timer

import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveRepository

class TimerRepositoryImpl(
    val entityRepository: TestDriveRepository
) : NetworkConfig {

  /**
   * Null until a test drive with a start time is loaded; refreshCache replaces it.
   */
  internal var cache: TimerData? = null

  private val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

  // The formatted value is a duration, not a wall-clock time, so no zone offset may shift it.
  init { timeFormat.timeZone = TimeZone.getTimeZone("UTC") }

  override fun startTimer(params: TimerRequest): Observable<Any> = Observable.fromCallable(StartTimerCallable(this, params))

  /**
   * just(0L) gives an immediate first tick, then one tick per second; map ignores the tick values
   * and recomputes from cache each time.
   */
  override fun observeTimer(params: TimerRequest): Observable<TimerUiState> =
      Observable.just(0L).concatWith(Observable.interval(1, TimeUnit.SECONDS))
          .timeInterval(TimeUnit.MILLISECONDS)

          .map {
            val data = cache

            val title: String
            val buttonText: String
            val isFinish: Boolean
            val elapsed: Long

            if (data != null) {
              isFinish = data.finished == true

              title = if (!isFinish)
                "testDrive_speedometerTitle_stop"
              else
                "testDrive_speedometerTitle_confirm"
              buttonText = if (!isFinish)
                "testDrive_stop_button"
              else
                "testDrive_confirm_button"

              // refreshCache stores a missing end as 0, so both null and 0 mean the drive is
              // running and the current time is used.
              val finishTime = data.finishTime ?: System.currentTimeMillis()
              val now = when {
                finishTime > 0 -> finishTime
                else -> System.currentTimeMillis()
              }
              elapsed = now - data.startTime

              // toHours truncates: 3,600,000 ms gives 1, while 754,000 ms gives 0 and formats as
              // 12:34.
              val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
              // The end is set to exactly one hour after the start, and saveFinishTime reloads the
              // cache, so later ticks see finished.
              if (hours > 0 && !data.finished) {
                // 1 HOUR ELAPSED  -> FINISH TEST DRIVE
                saveFinishTime(
                    params,
                    true,
                    (cache?.startTime?.plus(TimeUnit.HOURS.toMillis(1))) ?: System.currentTimeMillis()
                )
              }

              TimerUiState(
                  title,
                  buttonText,
                  if (hours > 0) "1:00:00" else timeFormat.format(elapsed),
                  cache?.beforeImagePath,
                  cache?.afterImagePath,
                  "testDrive_restart_button"
              )
            } else {
              // No drive or no start time gives the idle start screen.
              TimerUiState(
                  "testDrive_speedometerTitle_start",
                  "testDrive_start_button",
                  "00:00", null, null,
                  "testDrive_skip_button"
              )
            }
          }

          .doOnSubscribe {
            // Loads the cache for these ids when a subscriber attaches.
            refreshCache(params, false)
          }

  override fun updateTimer(params: TimerUpdateParams): Observable<Any> = Observable.fromCallable(UpdateTimerCallable(this, params))

  override fun finishTimer(params: TimerActionParams): Observable<Any> = Observable.fromCallable(FinishTimerCallable(this, params))

  override fun clearTimer(params: TimerRequest) {
    val testDrive = entityRepository.getTestDrive(TestDriveParams(inspectionId = params.inspectionId, userId = params.userId)) ?: return
    entityRepository.updateTestDrive(testDrive, true, true)
  }

  internal fun refreshCache(params: TimerRequest, force: Boolean) {
    if (force || cache?.userId != params.userId || cache?.inspectionId != params.inspectionId) {
      cache = null
    }

    if (cache == null) {
      // A missing drive or a missing start time leaves cache null, which is shown as not started.
      val testDrive = entityRepository.getTestDrive(TestDriveParams(inspectionId = params.inspectionId, userId = params.userId)) ?: return
      if (testDrive.startTime != null) {
        cache = TimerData(
            startTime = testDrive.startTime!!.toLong(),
            finishTime = testDrive.endTime ?: 0L,
            finished = testDrive.finished == true,
            beforeImagePath = testDrive.startImage,
            afterImagePath = testDrive.finishImage
        )
      }
    }
  }

  internal fun saveFinishTime(params: TimerRequest?, finished: Boolean, finishTime: Long, afterImage: String? = null) {
    // Writes nothing when no drive exists for these ids.
    val testDrive = entityRepository.getTestDrive(TestDriveParams(inspectionId = params!!.inspectionId, userId = params.userId)) ?: return
    // Whole seconds from the stored start, truncated: start 1,000,000 and finish 1,090,500 give
    // 90.
    testDrive.duration = TimeUnit.MILLISECONDS.toSeconds(finishTime - (testDrive.startTime?.toLong() ?: 0L)).toInt()
    testDrive.endTime = finishTime
    testDrive.finishImage = afterImage
    testDrive.finished = finished
    entityRepository.updateTestDrive(testDrive, false, true)
    refreshCache(params, true)
  }

}
