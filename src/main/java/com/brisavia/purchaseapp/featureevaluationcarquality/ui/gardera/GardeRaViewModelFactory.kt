/*
 * Assembles GardeRaViewModel from the calling scope. The four use cases are looked up by
 * string-named qualifiers, the reducer by type alone, and the mapper under a type qualifier for
 * GardeRaStateMapper.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import org.koin.core.qualifier.qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object GardeRaViewModelFactory : Function2<Scope, ParametersHolder, GardeRaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GardeRaViewModel {
        // Save and confirm share one type, so only their qualifier names keep them apart. The
        // argument order must follow the constructor.
        return GardeRaViewModel(
            scope.get(qualifier("NAME_CAR_QUALITY_PAINT_THICKNESS_GET_USECASE")),
            scope.get(qualifier("NAME_CAR_QUALITY_PAINT_THICKNESS_SAVE_USECASE")),
            scope.get(qualifier("NAME_CAR_QUALITY_PAINT_THICKNESS_CONFIRM_USECASE")),
            scope.get(qualifier("NAME_CAR_QUALITY_NAV_USECASE")),
            scope.get(),
            scope.get(TypeQualifier(GardeRaStateMapper::class))
        )
    }
}
