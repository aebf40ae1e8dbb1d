package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoDordeTix
import app.obmelin.ElbeVoSaveParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.FileManager
import app.prirevio.ElbeVoGridDataState
import naming.QualifierFactory
import parameter.ParametersHolder
import inspection.key.ClassKey
import scope.Scope2

/**
 * Factory for the grid repository: each dependency is resolved from the scope, the three executor
 * tasks by named qualifier and the state mapper by class key, so two tasks of the same type stay
 * distinct.
 */
class ElbeVoGridDataSource : (Scope2, ParametersHolder) -> ElbeVoGridRepository {

    override fun invoke(scope: Scope2, params: ParametersHolder): ElbeVoGridRepository {
        val useCase: ObservableUseCase<ElbeVoGridParams, ElbeVoGridDataState> =
            scope.get(null, ObservableUseCase::class, QualifierFactory.named("ElbeVoGridUseCase"))
        val saveUseCase: ExecutorTask<ElbeVoSaveParams> =
            scope.get(null, ExecutorTask::class, QualifierFactory.named("ElbeVoSaveUseCase"))
        // Same type as the save task; only the qualifier name tells them apart, so swapping the
        // names would silently swap save and confirm.
        val confirmUseCase: ExecutorTask<ElbeVoSaveParams> =
            scope.get(null, ExecutorTask::class, QualifierFactory.named("ElbeVoConfirmUseCase"))
        val navigatorUseCase: ExecutorTask<ElbeVoDordeTix> =
            scope.get(null, ExecutorTask::class, QualifierFactory.named("ElbeVoNavUseCase"))
        val viewStateMapper: StateMapper<ElbeVoGridDataState, MainPhotosAction> =
            scope.get(null, StateMapper::class, ClassKey(SuccessStateMapper::class))
        // The reducer instance passed here is the one the repository later registers itself on as
        // result callback.
        val stateReducer: ElbeVoGridViewModel = scope.get(null, ElbeVoGridViewModel::class, null)
        val fileManager: FileManager = scope.get(null, FileManager::class, null)
        val savedStateHandle: SavedStateHandle = scope.get(null, SavedStateHandle::class, null)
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
