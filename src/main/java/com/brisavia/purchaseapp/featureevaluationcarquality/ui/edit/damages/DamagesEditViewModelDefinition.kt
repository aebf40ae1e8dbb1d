/*
 * Koin definition for DamagesEditViewModel. It pulls the get and save use cases by qualifier,
 * along with the SavedStateHandle that carries "PREV_STATE" across recreation.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.core.qualifier.named
import androidx.lifecycle.SavedStateHandle
import app.domain.ObservableUseCase
import inspection5.DamageNone
import inspection5.DamageSaveParams
import inspection5.EditDataState
import inspection5.EditGetParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesEditViewModelDefinition : (Scope, ParametersHolder) -> DamagesEditViewModel{
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): DamagesEditViewModel {

        // Both use cases share the raw ObservableUseCase class, so only the qualifier tells them
        // apart. Because generic types are erased, a binding under the wrong name fails only when
        // it is first used.
        var getUseCase: ObservableUseCase<EditGetParams, EditDataState> = scope.get(ObservableUseCase::class, named("DAMAGES_EDIT_GET_USE_CASE"))
        var saveUseCase:  ObservableUseCase<DamageSaveParams, DamageNone> = scope.get(ObservableUseCase::class, named("DAMAGES_EDIT_SAVE_USE_CASE"))

        // This handle must be the view model's own saved state, because its init and updateDamages
        // read and write "PREV_STATE" here.
        var savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)

      return  DamagesEditViewModel(
            damagesGetUseCase = getUseCase,
            damagesSaveUseCase = saveUseCase,
            savedStateHandle = savedStateHandle
        )
    }

}
