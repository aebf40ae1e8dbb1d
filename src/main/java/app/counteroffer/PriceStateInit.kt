/*
 * Supplies the initial state for the saveable price field: a fresh mutable state holding empty
 * text. The screen passes the shared INSTANCE.
 */
package app.counteroffer

import input.TextFieldValue
import kotlin.jvm.internal.Lambda
import runtime.MutableState
import runtime.mutableStateOf

class PriceStateInit : Lambda<MutableState<TextFieldValue>>(0), Function0<MutableState<TextFieldValue>> {

    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue(""))
    }

    companion object {
        @JvmField
        val INSTANCE = PriceStateInit()
    }
}
