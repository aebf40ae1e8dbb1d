package core

import analytics2.AnalyticsDependencies
import io.reactivex.rxjava3.functions.Consumer

/**
 * App-wide handler for RxJava errors that no subscriber handled: each one is reported instead of
 * ending the process.
 */
class FetchTrigger(private val reporter: Lazy<AnalyticsDependencies>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        reporter.value.reportException(throwable)
    }
}
