/*
 * Assembles a CarEvaluationsViewModel by pulling every dependency out of the Koin scope and
 * ignores the parameters holder. Several arguments share a raw type: ObservableUseCase,
 * ParamSuspendProducer, SuspendProducer or StateMapper. Each of these is looked up by a string
 * name qualifier or a ClassKey, and those keys must match the ones used when the definitions were
 * registered.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluations.ui.ConfirmTrackingHolder
import app.qualifier.QualifierFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.search2.SearchCacheManager
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.user.data.UserStore
import evaluation2.EvaluationFilterStore
import inspection.key.ClassKey

object EvaluationsViewModelFactory : (Scope2, ParametersHolder) -> CarEvaluationsViewModel {
    // The state mappers share one interface and are told apart by their class qualifier
    override fun invoke(scope: Scope2, params: ParametersHolder): CarEvaluationsViewModel {
        // Argument names and fetched types differ in places. dataStateEvaluationsMapper receives
        // the mapper keyed by ActionStateMapper, and actionStateEvaluationsMapper receives the one
        // keyed by DataStateEvaluationsMapper. stateHolder gets the EvaluationsStateMapper, and
        // ecodeRepository gets the SavedStateHandle. Change a qualifier only together with its
        // registration, because Koin's get throws when no matching definition exists, and the view
        // model then fails at creation time.
        return CarEvaluationsViewModel(
            userStore = scope.get(UserStore::class),
            evaluationsUseCase = scope.get(ObservableUseCase::class, QualifierFactory.named("evaluationsUseCase")),
            evaluationsRefreshUseCase = scope.get(ExecutorTask::class, QualifierFactory.named("evaluationsRefreshUseCase")),
            searchUseCase = scope.get(ObservableUseCase::class, QualifierFactory.named("searchUseCase")),
            searchSuggestionUseCase = scope.get(ObservableUseCase::class, QualifierFactory.named("searchSuggestionUseCase")),
            archiveEvaluationUseCase = scope.get(ParamSuspendProducer::class, QualifierFactory.named("archiveEvaluationUseCase")),
            unarchiveEvaluationUseCase = scope.get(ParamSuspendProducer::class, QualifierFactory.named("unarchiveEvaluationUseCase")),
            processAllEvaluationsUseCase = scope.get(SuspendProducer::class, QualifierFactory.named("processAllEvaluationsUseCase")),
            dataStateEvaluationsMapper = scope.get(StateMapper::class, ClassKey(ActionStateMapper::class)),
            actionStateEvaluationsMapper = scope.get(StateMapper::class, ClassKey(DataStateEvaluationsMapper::class)),
            stateHolder = scope.get(StateMapper::class, ClassKey(EvaluationsStateMapper::class)),
            evaluationsInspectionTypeUseCase = scope.get(SuspendProducer::class, QualifierFactory.named("MerchantInspectionTypeUseCase")),
            inspectionTypesReducer = scope.get(StateMapper::class, ClassKey(InspectionTypesStateMapper::class)),
            searchCacheManager = scope.get(SearchCacheManager::class),
            evaluationFilterStore = scope.get(EvaluationFilterStore::class),
            confirmTrackingHolder = scope.get(ConfirmTrackingHolder::class),
            ecodeRepository = scope.get(SavedStateHandle::class))
    }
}
