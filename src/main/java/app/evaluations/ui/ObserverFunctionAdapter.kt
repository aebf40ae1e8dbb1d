/*
 * Adapts a Kotlin lambda to an androidx Observer and passes each onChanged value straight to it.
 * Equality and hashCode depend only on the wrapped function. So any Observer that is also a
 * FunctionAdapter around the same lambda counts as equal.
 */
package app.evaluations.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T : Any?>(private val function: (T?) -> Unit) : Observer<T> ,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
