/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Equality and hash code
 * follow the wrapped function, so two wrappers around the same lambda are equal.
 */
package listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter to be equal. Anything
        // else is unequal.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
