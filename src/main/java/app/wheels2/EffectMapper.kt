/*
 * Runs the wrapped function on a state and checks its result's type by mapperType.
 */
package app.wheels2

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsState
import common.ScreenState
import of0.g

class EffectMapper(
    private val mapperType: Int,
    private val function: (Any?) -> Any?
) : g<Any?, Any?> {
    override fun apply(dataState: Any): Any {
        // 0 expects a WheelsState and any other value a ScreenState; a null result or one of
        // another type makes the cast throw.
        return when (mapperType) {
            0 -> function.invoke(dataState) as WheelsState
            else -> function.invoke(dataState) as ScreenState
        }
    }
}
