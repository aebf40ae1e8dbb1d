package app.inspection.state

import ig0.b_2
import app.params.HostNavParams

/**
 * Events are read from eventFlow; navigation commands go in through sendCommand.
 */
interface InspectionEventSource {
    val eventFlow: b_2<*>
    fun sendCommand(params: HostNavParams)
}
