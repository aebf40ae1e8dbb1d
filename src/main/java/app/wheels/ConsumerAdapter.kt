/*
 * Forwards each value given to accept into the wrapped loader function.
 */
package app.wheels

import of0.f_2

class ConsumerAdapter(private val function: WheelsLoader) : f_2<Any?> {

    override fun accept(o: Any?) {
        function(o)
    }

}
