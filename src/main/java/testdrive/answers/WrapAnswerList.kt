/*
 * Wraps an answer list in a DataState for the performed-answers stream.
 */
package testdrive.answers

import app.location.DataState

class WrapAnswerList(): Function1<List<Any>, DataState>{
    override fun invoke(l: List<Any>): DataState {
        return DataState(l)
    }

    companion object{
        val INSTANCE = WrapAnswerList()
    }
}
