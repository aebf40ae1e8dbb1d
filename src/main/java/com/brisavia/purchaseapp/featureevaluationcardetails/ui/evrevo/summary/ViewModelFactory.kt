/*
 * Builds EvreVoViewModel from the Koin scope, passing eight constructor arguments by position:
 * five resolved by named qualifier and three by type alone.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import app.daltenix.EvreVoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ViewModelFactory : (Scope, ParametersHolder) -> EvreVoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EvreVoViewModel {
        // The argument order must match the constructor, and a missing definition makes scope.get
        // throw.
        return EvreVoViewModel(
            scope.get(named("EvreVoUseCase")),
            scope.get(named("SumbitEcodeUseCase")),
            scope.get(),
            scope.get(),
            scope.get(named("StartInspectionNavSend")),
            scope.get(named("ResetStepsUseCase")),
            scope.get(named("SubmitFullEvaluationEcodeUseCase")),
            scope.get(),
        )
    }
}
