/*
 * Provides an RxJava Throwable consumer whose accept discards every error it receives.
 */
package app.analytics5

import io.reactivex.functions.Consumer

object ErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
