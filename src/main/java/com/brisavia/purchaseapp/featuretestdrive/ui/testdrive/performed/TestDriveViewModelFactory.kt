/*
 * Builds a TestDriveViewModel for Koin by resolving each dependency from the given scope. The
 * observable use case and the two executor tasks are resolved by generic type plus a named
 * qualifier. The mapper is looked up with its class as a type qualifier, and the reducer by type
 * alone. The parameters passed in are never read.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.base.StateMapper
import app.di.qualifierOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.parameter.ParametersHolder
import app.navigation.NavigationRequest
import org.koin.core.scope.Scope
import app.testdrive.data.DataState
import app.testdrive.data.Params
import app.testdrive.TestDriveUpdateAnswersParams

object TestDriveViewModelFactory: (Scope, ParametersHolder) -> TestDriveViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TestDriveViewModel {
        val observeUseCase =
            scope.get<ObservableUseCase<Params, DataState>>(qualifier = qualifierOf("TestDriveLocationUseCase"))
        // Each qualifier string must match the name its task is registered under, or resolution
        // fails at runtime.
        val updateAnswersUseCase = scope.get<ExecutorTask<TestDriveUpdateAnswersParams>>(qualifier = qualifierOf("TestDriveUpdateAnswersUseCase"))
        val navUseCase = scope.get<ExecutorTask<NavigationRequest>>(qualifier = qualifierOf("TestDriveNavigateUseCase"))
        val stateMapper = scope.get<StateMapper<DataState, TestDriveState>>(qualifier = TypeQualifier(
            TestDriveStateMapper::class))
        val stateReducer = scope.get<TestDriveStateReducer>()
        return TestDriveViewModel(
            useCase = observeUseCase,
            answersUpdateUseCase = updateAnswersUseCase,
            navUseCase = navUseCase,
            stateMapper = stateMapper,
            stateReducer = stateReducer,
        )
    }

}
