/*
 * Queues each event on the executor as a TrackEventTask, which enriches and sends it; that task
 * mutates the caller's params map in place.
 */
package analytics2

import java.util.concurrent.Executor
import tracker.A1Tracker

class EventTracker(
    val a1Tracker: A1Tracker,
    val threadExecutor: Executor,
    val stockNumberAppender: StockNumberHolder,
    val durationAppender: DurationAppender
): EventSender {
    override fun track(name: String, params: HashMap<String, String>) {
        threadExecutor.execute(TrackEventTask(this, name, params))
    }
}
