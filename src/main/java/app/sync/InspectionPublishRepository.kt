/*
 * Relays host navigation commands to listeners. sendCommand pushes the params' hostDestination tab
 * into the shared PublishSubject, and eventFlow exposes that same subject, so only subscribers
 * already attached receive each tab.
 */
package app.sync

import app.inspection.state.InspectionEventSource
import app.inspection.state.InspectionTab
import app.params.HostNavParams
import io.reactivex.subjects.PublishSubject

class InspectionPublishRepository(
    private val publishSubject: PublishSubject<InspectionTab>
) : InspectionEventSource {

    override val eventFlow: PublishSubject<InspectionTab> = publishSubject

    override fun sendCommand(params: HostNavParams) {
        publishSubject.onNext(params.hostDestination)
    }
}
