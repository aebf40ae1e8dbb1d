/*
 * Success callback for the view model's load. It stores the response under PREV_STATE first and
 * then publishes SUCCESS, so the view model's init can restore the data after recreation.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import inspection5.EditDataState

public class PersistStateHandler(private val viewModel: HighlightsEditViewModel) : Function1<EditDataState, Unit> {
  public override operator fun invoke(response: EditDataState) {
    this@PersistStateHandler.viewModel.savedStateHandle.set("PREV_STATE", response)
        this@PersistStateHandler.viewModel.liveState.setValue(HighlightsEditState.SUCCESS(response))
  }
}
