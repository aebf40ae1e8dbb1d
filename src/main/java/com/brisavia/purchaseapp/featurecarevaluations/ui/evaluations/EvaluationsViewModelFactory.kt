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

/**
 * Gathers every dependency of the evaluations view model from the scope; the parameters are not
 * used.
 */
object EvaluationsViewModelFactory : (Scope2, ParametersHolder) -> CarEvaluationsViewModel {
    // The state mappers share one interface and are told apart by their class qualifier
    override fun invoke(scope: Scope2, params: ParametersHolder): CarEvaluationsViewModel {
        // Named qualifiers must match the registered names exactly, case included, because several
        // use cases share the types ObservableUseCase, ParamSuspendProducer and SuspendProducer,
        // and only the name picks the right one. Likewise each StateMapper is found by its class
        // key, so the dataStateEvaluationsMapper argument receives the ActionStateMapper and
        // actionStateEvaluationsMapper receives the DataStateEvaluationsMapper. Swapping either
        // key changes which mapping each argument runs. The inspection type use case is looked up
        // under the name MerchantInspectionTypeUseCase, and that name, not the argument name, is
        // the one the registration must use.
        return CarEvaluationsViewModel(
            userStore = scope.get(
                definition = null,
                parameters = UserStore::class,
                qualifier = null),
            evaluationsUseCase = scope.get(
                definition = null,
                qualifier = QualifierFactory.named("evaluationsUseCase"),
                parameters = ObservableUseCase::class),
            evaluationsRefreshUseCase = scope.get(
                qualifier = QualifierFactory.named("evaluationsRefreshUseCase"),
                definition = null,
                parameters = ExecutorTask::class),
            searchUseCase = scope.get(
                parameters = ObservableUseCase::class,
                definition = null,
                qualifier = QualifierFactory.named("searchUseCase")),
            searchSuggestionUseCase = scope.get(
                parameters = ObservableUseCase::class,
                definition = null,
                qualifier = QualifierFactory.named("searchSuggestionUseCase")),
            archiveEvaluationUseCase = scope.get(
                qualifier = QualifierFactory.named("archiveEvaluationUseCase"),
                definition = null,
                parameters = ParamSuspendProducer::class),
            unarchiveEvaluationUseCase = scope.get(
                qualifier = QualifierFactory.named("unarchiveEvaluationUseCase"),
                definition = null,
                parameters = ParamSuspendProducer::class),
            processAllEvaluationsUseCase = scope.get(
                definition = null,
                qualifier = QualifierFactory.named("processAllEvaluationsUseCase"),
                parameters = SuspendProducer::class),
            dataStateEvaluationsMapper = scope.get(
                qualifier = ClassKey(ActionStateMapper::class),
                definition = null,
                parameters = StateMapper::class),
            actionStateEvaluationsMapper = scope.get(
                qualifier = ClassKey(DataStateEvaluationsMapper::class),
                definition = null,
                parameters = StateMapper::class),
            stateHolder = scope.get(
                qualifier = ClassKey(EvaluationsStateMapper::class),
                definition = null,
                parameters = StateMapper::class),
            evaluationsInspectionTypeUseCase = scope.get(
                definition = null,
                qualifier = QualifierFactory.named("MerchantInspectionTypeUseCase"),
                parameters = SuspendProducer::class),
            inspectionTypesReducer = scope.get(
                qualifier = ClassKey(InspectionTypesStateMapper::class),
                definition = null,
                parameters = StateMapper::class),
            searchCacheManager = scope.get(definition = null, parameters = SearchCacheManager::class, qualifier = null),
            evaluationFilterStore = scope.get(
                parameters = EvaluationFilterStore::class,
                qualifier = null,
                definition = null),
            confirmTrackingHolder = scope.get(
                definition = null,
                parameters = ConfirmTrackingHolder::class,
                qualifier = null),
            ecodeRepository = scope.get(
                definition = null,
                qualifier = null,
                parameters = SavedStateHandle::class))
    }
}
