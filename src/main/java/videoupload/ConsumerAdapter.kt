/*
 * Adapts the error handler to an RxJava Consumer by forwarding each throwable to it.
 */
package videoupload

import io.reactivex.functions.Consumer

class ConsumerAdapter(val function: EmptyErrorHandler) : Consumer<Throwable> {
    override fun accept(t: Throwable) = function.invoke(t)
}
