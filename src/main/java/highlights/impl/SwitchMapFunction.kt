package highlights.impl

import app.accident.model.AccidentDateState
import highlight.model.HighlightDataState
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Wraps a Kotlin function as a stream mapping function; [intArgument] selects the result type.
 */
class SwitchMapFunction (val intArgument: Int, val mapFunction: Function1<*, *>) : Function<Any?, Any> {
    /**
     * The cast is unchecked, so a wrong intArgument for the function fails only when the result is
     * used.
     */
    override fun apply(value: Any): Any {
        return when (intArgument) {
            // 0 is the value loadHighlights passes.
            0 -> (mapFunction as Function1<Any?, HighlightDataState>)(value)
            1 -> (mapFunction as Function1<Any?, AccidentDateState>)(value)
            else -> (mapFunction as Function1<Any?, ObservableSource<*>>)(value)
        } as Any
    }
}
