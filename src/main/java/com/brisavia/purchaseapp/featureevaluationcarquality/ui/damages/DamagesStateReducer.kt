/*
 * Turns view commands into screen states by calling back into the attached view model, and every
 * branch answers Idle.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import app.base.StateReducer
import app.damage.params.DamagesGetParams
import app.damage.ui.DamageActionListener2

class DamagesStateReducer : StateReducer<DamagesViewState, DamagesState>() {
    /**
     * The view model sets this in onModelReady and clears it in onCleared. While it is null, the
     * safe calls below skip the callbacks.
     */
    var viewModel: DamageActionListener2? = null

    override fun computeState(
        command: DamagesViewState,
        currentState: DamagesState?
    ): DamagesState {
        return when (command) {
            is DamagesViewState.Loading -> {
                // Loading starts the damages subscription with zero-valued params.
                viewModel?.onDamageRemoved(DamagesGetParams(0, 0L))
                DamagesState.Idle
            }
            is DamagesViewState.Empty -> {
                viewModel?.onDamageUpdated(null)
                DamagesState.Idle
            }
        }
    }
}
