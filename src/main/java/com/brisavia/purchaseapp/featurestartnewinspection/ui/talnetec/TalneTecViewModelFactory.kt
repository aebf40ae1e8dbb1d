/*
 * Builds TalneTecViewModel for Koin from the use case named FetchPITalneTecUseCase and the mapper
 * qualified by DataStateMapper's type; if either is not registered in the scope, scope.get throws.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TalneTecViewModelFactory : Function2<Scope, ParametersHolder, TalneTecViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TalneTecViewModel =
        TalneTecViewModel(
            scope.get(
                qualifier = named("FetchPITalneTecUseCase"),
            ),
            scope.get(
                qualifier = TypeQualifier(DataStateMapper::class),
            ),
        )
}
