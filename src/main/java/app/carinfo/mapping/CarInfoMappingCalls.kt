package app.carinfo.mapping

import app.base.LiveState

/** Sets the live state's value (LiveState.emit), under the name CarInfoStateSink calls. */
internal fun <T> LiveState<T>.update(value: T) = emit(value)
