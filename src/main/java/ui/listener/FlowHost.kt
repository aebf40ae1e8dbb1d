/*
 * Hosts expose a PublishSubject of DateStateParams and accept DateStateParams values through
 * dispatch.
 */
package ui.listener

import app.obmelin.InspectionGridNavDateState as DateStateParams
import io.reactivex.subjects.PublishSubject

interface FlowHost {
    val flow: PublishSubject<DateStateParams>

    fun dispatch(flow: DateStateParams)
}
