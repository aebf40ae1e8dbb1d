package testdrive.answers

import app.location.DataState

class DataStateAdapter(private val mapper: Function1<List<Any>, DataState>): of0.g_2<Any, DataState>{
    override fun apply(input: Any): DataState {
        // The cast is unchecked; input must already be a list of answers.
        return mapper.invoke(input as List<Any>)
    }
}
