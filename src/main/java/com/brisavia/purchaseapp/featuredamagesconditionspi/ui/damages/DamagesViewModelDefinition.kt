/*
 * Builds a DamagesViewModel by resolving its four dependencies from the scope: the get and save
 * use cases by named qualifiers, the mapper by a ClassKey for DamagesStateMapper, and the
 * SavedStateHandle without a qualifier.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import damage.DamagesDataState
import damage.DamagesGetParams
import damage.DamagesSaveParams
import naming.QualifierFactory
import params.ParametersHolder
import inspection.key.ClassKey
import scoping.Scope

object DamagesViewModelDefinition :
  (Scope, ParametersHolder) -> DamagesViewModel {
  override fun invoke(scope: Scope, p: ParametersHolder): DamagesViewModel =
    DamagesViewModel(
      scope.get(null, ObservableUseCase::class, QualifierFactory.named("PI_DAMAGES_GET_USE_CASE")) as ObservableUseCase<DamagesGetParams, DamagesDataState>,
      scope.get(null, ExecutorTask::class, QualifierFactory.named("PI_DAMAGES_SAVE_USE_CASE")) as ExecutorTask<DamagesSaveParams>,
      scope.get(null, StateMapper::class, ClassKey(DamagesStateMapper::class)) as StateMapper<DamagesDataState, DamagesState>,
      scope.get(null, SavedStateHandle::class, null) as SavedStateHandle,
    )
}
