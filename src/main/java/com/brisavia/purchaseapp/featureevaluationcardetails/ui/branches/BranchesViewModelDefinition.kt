/*
 * Builds BranchesViewModel from the given scope, choosing each use case by a named qualifier
 * because several ObservableUseCase bindings share one class; the mapper, reducer and
 * SavedStateHandle are resolved unqualified.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import org.koin.core.qualifier.named
import androidx.lifecycle.SavedStateHandle
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import branch.Branch
import branch.BranchAllQuery
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import model.UserGetRequest
import org.koin.core.parameter.ParametersHolder
import qualifiers.QualifierFactory
import org.koin.core.scope.Scope
import settings.UserSettings

object BranchesViewModelDefinition : (Scope, ParametersHolder) -> BranchesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BranchesViewModel {
        // The cast targets a generic type whose arguments are not checked at runtime, so a binding
        // with other type parameters fails only when the view model uses it.
        @Suppress("UNCHECKED_CAST")
        val branchesUseCase =
            scope.resolve(null, ObservableUseCase::class, named("BranchesUseCase"))
                as ObservableUseCase<BranchAllQuery, NetworkResult<List<Branch>>>
        @Suppress("UNCHECKED_CAST")
        val sendResultUseCase =
            scope.resolve(null, ExecutorTask::class, named("StartInspectionNavSend"))
                as ExecutorTask<StartInspectionNavDateState>
        @Suppress("UNCHECKED_CAST")
        val userGetUseCase =
            scope.resolve(null, ObservableUseCase::class, named("UserGetUseCase"))
                as ObservableUseCase<UserGetRequest, UserSettings>
        // A star-projected cast asserts no type arguments, so it needs no suppression.
        val userSaveUseCase =
            scope.resolve(null, ObservableUseCase::class, named("UserSaveUseCase"))
                as ObservableUseCase<*, *>
        return BranchesViewModel(
            branchesUseCase = branchesUseCase, sendResultUseCase = sendResultUseCase,
            userGetUseCase = userGetUseCase, userSaveUseCase = userSaveUseCase,
            viewStateMapper = scope.resolve(null, BranchMapper::class, null) as BranchMapper,
            stateReducer = scope.resolve(null, BranchesStateReducer::class, null) as BranchesStateReducer,
            savedStateHandle = scope.resolve(null, SavedStateHandle::class, null) as SavedStateHandle
        )
    }
}
