/*
 * PublishSubject events reach only subscribers present when emitted; commands take host navigation
 * parameters.
 */
package app.inspection.state

import io.reactivex.subjects.PublishSubject
import app.params.HostNavParams

interface InspectionEventSource {
    val eventFlow: PublishSubject<*>
    fun sendCommand(params: HostNavParams)
}
