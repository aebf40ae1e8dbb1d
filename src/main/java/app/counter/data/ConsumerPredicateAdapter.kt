package app.counter.data

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

// Lets one function serve both as a consumer and as a predicate.
class ConsumerPredicateAdapter(val function: Function1<Any?, Any?>) :
    Consumer<Any?>, Predicate<Any?> {
    /**
     * The function's result is discarded when the adapter is used as a consumer.
     */
    override fun accept(value: Any?) {
        function(value)
    }

    /**
     * This throws if the function returns anything other than a Boolean.
     */
    override fun test(value: Any) = function(value) as Boolean
}
