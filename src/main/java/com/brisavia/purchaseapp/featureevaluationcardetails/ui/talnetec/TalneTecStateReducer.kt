/*
 * Turns each TalneTecCommand into a TalneTecState: ObtainData forwards its inspection and user ids
 * to the attached listener, if any, and always yields Idle.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.base.StateReducer
import talnetec.ui.OnInspectionChangedListener

class TalneTecStateReducer : StateReducer<TalneTecCommand, TalneTecState>() {

  /**
   * While this is null, ObtainData still yields Idle but starts no load.
   */
  var listener: OnInspectionChangedListener? = null

  override fun computeState(
    command: TalneTecCommand,
    state: TalneTecState?
  ): TalneTecState {
    return when (command) {
      is TalneTecCommand.ObtainData -> {
        (listener)?.onInspectionSelected(command.inspectionId, command.userId)
        TalneTecState.Idle
      }
    }
  }

}
