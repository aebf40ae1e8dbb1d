/*
 * Adapts a list-to-DataState lambda for ObservableMap, casting each untyped item to a list before
 * invoking it.
 */
package testdrive.answers

import app.location.DataState
import io.reactivex.functions.Function

class ListToEntityMapper(private val mapper: (List<Any>)->DataState) : Function<Any, DataState> {
    override fun apply(input: Any): DataState {
        return mapper.invoke(input as List<Any>)
    }
}
