package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.bundle.BundleFactory
import app.base.BaseViewModel
import app.base.StateReducer
import app.base.subscribe
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import branchlist.BranchItem
import branchlist.BranchesInteractor
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import domain.SaveBranchParams
import io.reactivex.Observable
import settings.UserSettings
import usersettings.SaveUserBranchRequest

/** The branches page's names for its view bindings, definitions and view-model calls. */
internal typealias FragmentBindingFactory = dialog.FragmentBindingFactory
internal typealias BranchesActionHandler = BranchesInteractor
internal val BranchesStateReducerDefinition = StateReducerDefinition
internal val BranchUiMapperDefinition = ViewStateMapperDefinition
internal val BranchAdapterDefinition = ActionHandlerFactoryDefinition
internal val BranchesActionHandlerDefinition = ActionHandlerDefinition

internal fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()

internal val BranchItem.state get() = selectionState

/** Saves the branch as the user's choice (the view model's "UserSaveUseCase"). */
internal val BranchesViewModel.saveBranchUseCase get() = SaveBranchUseCase(userSaveUseCase)

internal class SaveBranchUseCase(private val save: ObservableUseCase<*, *>) {
    @Suppress("UNCHECKED_CAST")
    fun execute(params: SaveBranchParams): Observable<Any> = (save as ObservableUseCase<SaveUserBranchRequest, Any>)
        .executeObservable(SaveUserBranchRequest(params.userId.toInt(), params.branchId))
}

/** Runs the stream for its effect. */
internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>) = subscribe(source) {}

/** The reducer's result for a command, as RetryClickListener posts it. */
internal fun <C, S> StateReducer<C, S>.process(command: C): S = reduce(command)

/** The page's commands go through the reducer, whose callback loads the branches. */
internal fun BranchesViewModel.dispatchCommand(command: BranchesCommand) = liveState.postValue(stateReducer.process(command))

/** The chosen type is kept as the page's saved state, which the view model reads back when recreated. */
internal fun BranchesViewModel.setEvaluationTypeDataPrevState(type: EvaluationType) {
    evaluationType = type
    savedStateHandle["PREV_STATE"] = type
}

internal val <T : Any> NetworkResult<T>.networkState get() = result

/** The branch the user chose last, if any. */
internal val UserSettings.selectedBranchId: Int? get() = branchId

/** A new bundle on each call. */
internal operator fun BundleFactory.invoke(): Bundle = instance()

/** The type that the evaluation type page set on the new inspection's graph, before the page has kept one. */
internal val BranchesFragment.graphEvaluationType
    get() = navController?.graph?.arguments?.get(BranchesFragment.EVALUATION_TYPE)?.defaultValue as? EvaluationType
