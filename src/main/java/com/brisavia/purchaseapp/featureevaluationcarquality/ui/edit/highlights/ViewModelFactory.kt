/*
 * Koin callback that builds a new HighlightsEditViewModel from the given scope. It resolves the
 * get and save use cases by their string qualifiers and the SavedStateHandle by type, and leaves
 * the parameters unused.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import org.koin.core.qualifier.named
import androidx.lifecycle.SavedStateHandle
import app.domain.ObservableUseCase
import inspection5.DamageNone
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.HighlightSaveParams

public val ViewModelFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> = object :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
  // The use cases are fetched as raw ObservableUseCase and cast to their generic types unchecked.
  // A wrong binding under either name therefore surfaces only when the use case runs.
  public override operator fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): Any =
      HighlightsEditViewModel(highlightsGetUseCase = scope.get(ObservableUseCase::class, named("HIGHLIGHTS_EDIT_GET_USE_CASE")) as ObservableUseCase<EditGetParams, EditDataState>,
      highlightsSaveUseCase = scope.get(ObservableUseCase::class, named("HIGHLIGHTS_EDIT_SAVE_USE_CASE")) as ObservableUseCase<HighlightSaveParams, DamageNone>,
      savedStateHandle = scope.get(SavedStateHandle::class))
}
