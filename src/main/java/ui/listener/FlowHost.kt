package ui.listener

import app.obmelin.DateStateParams
import app.observable.BehaviorSubject

/**
 * Gives access to a DateStateParams stream and a way to push a new value.
 */
interface FlowHost {
    fun getFlow(): BehaviorSubject<DateStateParams>

    fun dispatch(flow: DateStateParams)
}
