package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import androidx.lifecycle.SavedStateHandle
import app.domain.ObservableUseCase
import inspection5.DamageNone
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.HighlightSaveParams

public val ViewModelFactory: Function2<yi0.b_2, vi0.a_2, Any> = object :
    Function2<yi0.b_2, vi0.a_2, Any> {
  public override operator fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): Any =
      HighlightsEditViewModel(highlightsGetUseCase = scope.a(null, ObservableUseCase::class,
      i3.h_2.a("HIGHLIGHTS_EDIT_GET_USE_CASE")) as ObservableUseCase<EditGetParams, EditDataState>,
      highlightsSaveUseCase = scope.a(null, ObservableUseCase::class,
      i3.h_2.a("HIGHLIGHTS_EDIT_SAVE_USE_CASE")) as ObservableUseCase<HighlightSaveParams, DamageNone>,
      savedStateHandle = scope.a(null, SavedStateHandle::class, null) as SavedStateHandle)
}
