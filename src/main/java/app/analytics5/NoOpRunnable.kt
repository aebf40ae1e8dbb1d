/*
 * Supplies an RxJava Action whose run does nothing.
 */
package app.analytics5

import io.reactivex.functions.Action

object NoOpRunnable : Action {
    override fun run() {
    }
}
