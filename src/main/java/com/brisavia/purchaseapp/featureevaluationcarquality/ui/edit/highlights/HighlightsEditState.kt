/*
 * Lists the screen states: loading, empty, failed, or loaded with edit data. PersistStateHandler
 * sets SUCCESS, and UnitActionHandler sets Empty.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import app.base.UiMarker
import inspection5.EditDataState

sealed class HighlightsEditState : UiMarker {
  object Loading : HighlightsEditState()
  object Empty : HighlightsEditState()
  object Failure : HighlightsEditState()
  data class SUCCESS(val data: EditDataState) : HighlightsEditState()
}
