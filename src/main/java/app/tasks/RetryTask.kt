package app.tasks

import app.counter.data.CacheDependencies
import app.counter.data.checkAndExecute

/**
 * The evaluations cache's timed check, which EvaluationRefresher posts on the cache's handler one cache lifetime after
 * each first-page request: it runs the cache check again. The kind is the one the cache hands in.
 */
class RetryTask(val cacheDependencies: CacheDependencies, val kind: Int) : Runnable {
    override fun run() {
        cacheDependencies.checkAndExecute {}
    }
}
