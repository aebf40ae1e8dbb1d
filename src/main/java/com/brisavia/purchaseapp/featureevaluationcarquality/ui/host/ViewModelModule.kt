/*
 * Koin definition lambda that builds HostViewModel from five scope lookups. Three use cases are
 * resolved by named qualifiers: host data, non-saved-data check and screen setter. The reducer and
 * the SavedStateHandle are resolved by type.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import androidx.lifecycle.SavedStateHandle
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen
import app.dordetix.VelraVioDordeTix
import app.qualityinspection.host.VelraVioInspectionHostDataState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("unchecked_cast")
object ViewModelModule : (Scope, ParametersHolder) -> HostViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HostViewModel {
        // Koin throws when no definition matches a lookup's type and qualifier, and the argument
        // order must follow the HostViewModel constructor.
        return HostViewModel(
            scope.get<ObservableUseCase<VelraVioDordeTix, VelraVioInspectionHostDataState>>(named("VelraVioHostUseCase")),
            scope.get<HostReducer>(),
            scope.get<ObservableUseCase<CheckNonSavedDataParams, CheckNonSavedDataTrigger>>(named("CheckNonSavedDataUseCase")),
            scope.get<ExecutorTask<NonSavedDataScreen>>(named("SetNonSavedDataScreenUseCase")),
            scope.get<SavedStateHandle>()

        )
    }
}
