package app.sync

import app.inspection.state.InspectionEventSource
import app.inspection.state.InspectionTab
import app.params.HostNavParams

/**
 * Passes host navigation targets through one shared subject to everyone observing it.
 */
class InspectionPublishRepository(
    private val publishSubject: ig0.b_2<InspectionTab>
) : InspectionEventSource {

    override fun getEventFlow(): ig0.b_2<InspectionTab> = publishSubject

    override fun sendCommand(params: HostNavParams) {
        publishSubject.g(params.hostDestination)
    }
}
