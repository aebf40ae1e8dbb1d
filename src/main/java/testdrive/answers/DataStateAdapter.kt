/*
 * Bridges a Kotlin list-to-DataState function to RxJava's Function, casting each untyped emission
 * to a list first.
 */
package testdrive.answers

import app.location.DataState
import io.reactivex.functions.Function

class DataStateAdapter(private val mapper: Function1<List<Any>, DataState>): Function<Any, DataState>{
    override fun apply(input: Any): DataState {
        return mapper.invoke(input as List<Any>)
    }
}
