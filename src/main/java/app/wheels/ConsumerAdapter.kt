package app.wheels

import io.reactivex.functions.Consumer

class ConsumerAdapter(private val function: WheelsLoader) : Consumer<Any?> {

    /**
     * Passes the value on unchanged, so it can arrive as null.
     */
    override fun accept(o: Any?) {
        function(o)
    }

}
