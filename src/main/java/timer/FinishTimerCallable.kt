/*
 * Runs when finishTimer's observable is subscribed: it saves the current time as a finished end
 * for these ids and returns true.
 */
package timer

import java.util.concurrent.Callable

class FinishTimerCallable(private val owner: TimerRepositoryImpl, private val params: TimerActionParams) : Callable<Any> {

  override fun call(): Any {
    owner.saveFinishTime(TimerRequest(params.inspectionId, params.userId), true, System.currentTimeMillis())
    return true
  }

}
