/*
 * Once a save emits its result, the result is ignored and the screen state switches to
 * DismissedState.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import inspection5.DamageNone

class DamagesEditResetListener(private val host: DamagesEditViewModel): (DamageNone) -> Unit {
    override fun invoke(result: DamageNone) {
      host.liveState.setValue(DamagesEditState.DismissedState)
    }

}
