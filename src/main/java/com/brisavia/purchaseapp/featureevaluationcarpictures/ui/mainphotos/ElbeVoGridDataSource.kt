/*
 * Koin definition function that assembles an ElbeVoGridRepository from the scope. It fetches the
 * grid loading use case, three executor tasks told apart only by string qualifiers, the view state
 * mapper qualified by the SuccessStateMapper type, the reducer, the file manager and the
 * SavedStateHandle. It then passes them to the constructor in the order that constructor declares.
 * Every lookup goes through the given scope, so each one must be defined there.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoDordeTix
import app.obmelin.ElbeVoSaveParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.FileManager
import app.prirevio.ElbeVoGridDataState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ElbeVoGridDataSource : (Scope, ParametersHolder) -> ElbeVoGridRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): ElbeVoGridRepository {
        val useCase: ObservableUseCase<ElbeVoGridParams, ElbeVoGridDataState> =
            scope.get(ObservableUseCase::class, named("ElbeVoGridUseCase"))
        // saveUseCase and confirmUseCase share the type ExecutorTask<ElbeVoSaveParams>, so only
        // the qualifier names keep them apart; the repository uses the first for stateSaver and
        // the second for paramsSaver.
        val saveUseCase: ExecutorTask<ElbeVoSaveParams> =
            scope.get(ExecutorTask::class, named("ElbeVoSaveUseCase"))
        val confirmUseCase: ExecutorTask<ElbeVoSaveParams> =
            scope.get(ExecutorTask::class, named("ElbeVoConfirmUseCase"))
        val navigatorUseCase: ExecutorTask<ElbeVoDordeTix> =
            scope.get(ExecutorTask::class, named("ElbeVoNavUseCase"))
        val viewStateMapper: StateMapper<ElbeVoGridDataState, ElbeVoGridViewState> =
            scope.get(StateMapper::class, TypeQualifier(SuccessStateMapper::class))
        // This instance acts as the reducer; the repository registers itself on it as
        // resultCallback so that GetData and DeleteLocalFile reach back into the repository.
        val stateReducer: ElbeVoGridViewModel = scope.get(ElbeVoGridViewModel::class)
        val fileManager: FileManager = scope.get(FileManager::class)
        val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)
        // Arguments are positional, and the two save tasks share one type, so swapping them here
        // would still compile.
        return ElbeVoGridRepository(
            useCase,
            saveUseCase,
            confirmUseCase,
            navigatorUseCase,
            viewStateMapper,
            stateReducer,
            fileManager,
            savedStateHandle
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridDataSource()
    }
}
