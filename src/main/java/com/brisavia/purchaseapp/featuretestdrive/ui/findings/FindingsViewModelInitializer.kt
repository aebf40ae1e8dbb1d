/*
 * Koin factory that builds a FindingsViewModel from five dependencies resolved in the given scope,
 * passed in constructor order: data use case, answers-update task, navigation task, mapper and
 * reducer. Three are looked up by string names and the mapper by its class type. Each binding must
 * be registered under exactly that qualifier, or resolution fails.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import org.koin.core.qualifier.named
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.testdrive.AnswersUpdateParams
import app.base.StateMapper
import overview.navigation.OverviewItemNavParams
import di.dsl.QualifierFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import testdrive.data.FindingsDataState
import testdrive.data.FindingsParams

internal object FindingsViewModelInitializer: Function2<Scope, ParametersHolder, FindingsViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): FindingsViewModel =
		FindingsViewModel(
			scope.get<ObservableUseCase<FindingsParams, FindingsDataState>>(
				qualifier = named("TestDriveFindingsUseCase")
			),
			scope.get<ExecutorTask<AnswersUpdateParams>>(
				qualifier = named("AnswersUpdateUseCase")
			),
			scope.get<ExecutorTask<OverviewItemNavParams>>(
				qualifier = named("OverviewItemSendResult")
			),
			scope.get<StateMapper<FindingsDataState, FindingsState>>(
				qualifier = TypeQualifier(FindingsStateMapper::class)
			),
			scope.get<FindingsReducer>()
		)
}
