/*
 * Koin definition that builds TestDriveHostViewModel from the resolving scope. It fetches the use
 * case by string name and the state mapper with a class qualifier, and it resolves the reducer and
 * the saved-state handle by type alone; its parameters are ignored.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import app.base.StateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val HostViewModelDefinition: (Scope, ParametersHolder) -> TestDriveHostViewModel
    get() = { scope, _ ->
        TestDriveHostViewModel(
            hostUseCase = scope.get(named("TestDriveHostUseCase")),
            // the mapper is registered under its own type as qualifier
            stateMapper = scope.get<StateMapper<testdrive.evaluation.TestDriveHostDataState, HostAction>>(
                TypeQualifier(HostDataStateMapper::class)
            ),
            stateReducer = scope.get(),
            savedStateHandle = scope.get()
        )
    }
