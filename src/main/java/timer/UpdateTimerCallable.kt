/*
 * updateTimer wraps this in Observable.fromCallable, so call runs only when that observable is
 * subscribed.
 */
package timer

import java.util.concurrent.Callable

class UpdateTimerCallable(private val owner: TimerRepositoryImpl, private val params: TimerUpdateParams) :
    Callable<Any> {

  override fun call(): Any {
    params.file
    throw NullPointerException()
  }

}
