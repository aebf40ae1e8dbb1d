/*
 * Save callback that ignores the DamageNone result and moves the screen state to Empty.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import inspection5.DamageNone

public class UnitActionHandler(private val viewModel: HighlightsEditViewModel) : Function1<DamageNone, Unit> {
  public override operator fun invoke(it: DamageNone) {
    this@UnitActionHandler.viewModel.liveState.setValue(HighlightsEditState.Empty)
  }
}
