/*
 * Holds the picker screen's state. It reads its two arguments from the saved state and starts a
 * handler that receives every dispatched action along with this view model. It also loads the flow
 * model once to fill the initial state. Listeners dispatch actions, and the search coroutine reads
 * and rewrites the state built here.
 */
package app.midera

import androidx.lifecycle.SavedStateHandle
import app.base.StateViewModel
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.flow.model.SetMideRaValueParams
import app.flowmodel.FlowModel
import app.search4.SearchUseCase
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.AuctionRunningAction
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.MideRaEffectHandler
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

internal class MideRaViewModel(
    val getFlowModelUseCase: ObservableUseCase<GetFlowModelParams, FlowModelDataState>,
    val setPickedItemUseCase: ExecutorTask<SetMideRaValueParams>,
    val navigateUseCase: ExecutorTask<NavigationParams>,
    val searchUseCase: SearchUseCase,
    savedStateHandle: SavedStateHandle
) : StateViewModel<MideRaViewState, AuctionRunningAction, Any>(MideRaViewState()) {

    /**
     * This must stay above the init block, because initializers run in declaration order and the
     * load below reads args. The rules match fromBundle: a missing key gives one space, and a null
     * value throws.
     */
    internal val args = run {
        val flowModelTk = if (savedStateHandle.contains("flowModelTk")) {
            savedStateHandle.get<String>("flowModelTk") ?: throw IllegalArgumentException(
                "Argument \"flowModelTk\" is marked as non-null but was passed a null value")
        } else " "
        val flowModelTitleTk = if (savedStateHandle.contains("flowModelTitleTk")) {
            savedStateHandle.get<String>("flowModelTitleTk") ?: throw IllegalArgumentException(
                "Argument \"flowModelTitleTk\" is marked as non-null but was passed a null value")
        } else " "
        MideRaFragmentArgs(flowModelTk, flowModelTitleTk)
    }

    init {
        launchScope {
            // collectLatest cancels a handler call that is still running when a newer action
            // arrives.
            actions.collectLatest(MideRaEffectHandler(this@MideRaViewModel))
        }

        launchScope {
            // Only the first emission is taken. Any failure, including an observable that
            // completes with no items, becomes null and keeps the default state.
            runCatching {
                getFlowModelUseCase.executeObservable(GetFlowModelParams(args.flowModelTk)).asFlow().first()
            }.getOrNull()?.flowModel?.let {
                // Any other FlowModel kind leaves the state unchanged.
                if (it is FlowModel.SingleFlowModel) {
                    setState { MideRaViewState(args.flowModelTitleTk, it, it.searchHintTk) }
                }
            }
        }
    }
}
