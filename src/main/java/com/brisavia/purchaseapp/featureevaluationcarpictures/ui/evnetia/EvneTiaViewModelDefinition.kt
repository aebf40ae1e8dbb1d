/*
 * Builds an EvneTiaViewModel from the Koin scope, fetching each use case by its named qualifier
 * and the SavedStateHandle by type alone.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.qualifier

internal object EvneTiaViewModelDefinition :
    (Scope, ParametersHolder) -> EvneTiaViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): EvneTiaViewModel {
        // A qualifier name that matches no registered definition makes scope.get throw when the
        // view model is created.
        return EvneTiaViewModel(
            getUseCase = scope.get(qualifier("GeneralImagesGetUseCase")),
            saveUseCase = scope.get(qualifier("GeneralImagesSaveUseCase")),
            navigatorUseCase = scope.get(qualifier("OverviewItemSendResult")),
            setNonSavedDataUseCase = scope.get(qualifier("SetNonSavedDataScreenUseCase")),
            savedStateHandle = scope.get(),
        )
    }

}
