package testdrive.answers

import app.location.DataState

class ListToEntityMapper(private val mapper: (List<Any>)->DataState) : of0.g_2<Any, DataState> {
    override fun apply(input: Any): DataState {
        // The cast is unchecked, so a non-list input fails here with ClassCastException.
        return mapper.invoke(input as List<Any>)
    }
}
