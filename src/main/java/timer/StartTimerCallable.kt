/*
 * Runs when startTimer's observable is subscribed. It makes two updateTestDrive calls with
 * different flags, then forces a cache reload for the request and returns Done.
 */
package timer

import java.util.concurrent.Callable
import app.testdrive.TestDrive

class StartTimerCallable(private val owner: TimerRepositoryImpl, private val params: TimerRequest) : Callable<Any> {


  override fun call(): Any {
    owner.entityRepository.updateTestDrive(TestDrive(isPerformed = true), true, true)
    owner.entityRepository.updateTestDrive(TestDrive(isPerformed = false), false, true)
    owner.refreshCache(params, true)
    return Done
  }

}
