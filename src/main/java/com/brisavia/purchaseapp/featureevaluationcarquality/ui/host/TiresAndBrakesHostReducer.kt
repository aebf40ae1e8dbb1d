/*
 * Turns host commands into host events: a data request goes to the attached navigator as a submit
 * and yields Initial, while a menu choice becomes OnItemSelected.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.base.StateReducer
import velravio.SubmitListener

class TiresAndBrakesHostReducer : StateReducer<HostCommand, HostEvent2>() {

    var navigator: SubmitListener? = null

    override fun computeState(command: HostCommand, state: HostEvent2?): HostEvent2 {
        return when(command) {
            is HostCommand.GetData -> {
                navigator?.onSubmit(command.inspectionId, command.userId)
                HostEvent2.Initial
            }
            is HostCommand.OnMenuItemSelected -> HostEvent2.OnItemSelected(command.item)
        }
    }
}
