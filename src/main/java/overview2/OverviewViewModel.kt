/*
 * Drives the evaluation overview screen. At construction it loads every item from the ListStore
 * into state and opens the requested item if one matches. It also subscribes to user commands,
 * closed-item results and the evaluation's action list. A price-indicator request only sets
 * confirmAction, and the load is launched after OnActionConfirmed. pendingItem holds the section
 * last opened: when an item closes, its result index and pendingItem go to ListStore.replace, and
 * the returned section is opened and remembered.
 */
package overview2

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.SubmitPiUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.renvefen.MessageFormatter
import app.overview.OverviewEventHolder
import app.report.action.ItemRef
import app.report.action.PriceAction
import app.report.action.SubmitSection
import app.util3.CountdownTimer
import app.util3.EvaluationParams
import inspection.items.ListStore

class OverviewViewModel(
	val evaluationParams: EvaluationParams,
	itemId: ItemRef?,
	val overviewNavigator: OverviewEventHolder,
	val actionsUseCase: EvaluationActionsUseCase,
	val submitPiUseCase: SubmitPiUseCase,
	val itemsNavigator: ListStore,
	val countdownTimer: CountdownTimer,
	val analytics: OverviewTracker
) : StateViewModel<OverviewState, OverviewAction, Any>(OverviewState()) {
	/**
	 * Set by setSelectedItem and selectItemAt, and becomes null when replace returns null.
	 */
	var pendingItem: OverviewSection? = null

	init {
		val all = itemsNavigator.getAll()
		reduceState(SetItemsState(all))
		if (itemId != null) {
			// If no item's itemNavigationId equals the requested id, nothing is opened.
			val itemTarget = all.find { item -> item.itemNavigationId == itemId.id }
			if (itemTarget != null) {
				launchScope(SelectedLanguageLambda(this, itemTarget, itemId))
			}
		}
		// Any OnAction or OnActionConfirmed whose action has no branch throws, which ends this
		// collector.
		actions.onEach { collectCmd ->
				if (collectCmd is OnAction) {
					val action = collectCmd.action
					when (action) {
						PriceAction.REQUEST_PRICE_INDICATOR -> reduceState {
							it.copy(confirmAction = action)
						}
						PriceAction.GO_TO_EVALUATION_LIST -> launchScope { overviewNavigator.send(OverviewEventHolder.Dismissed) }
						else -> throw IllegalStateException(MessageFormatter.format("Invalid overview action ", action))
					}
				} else if (collectCmd is OnItemSelected) {
					setSelectedItem(collectCmd.item, null)
				} else {
					if (collectCmd is OnActionConfirmed) {
						val action = collectCmd.action
						// confirmAction is cleared before the load starts, so the confirmation
						// prompt is not shown again.
						reduceState(ClearLoadingReducer)
						when (action) {
							PriceAction.REQUEST_PRICE_INDICATOR -> launchScope(InitialLoadSuspend(this))
							else -> throw IllegalStateException(MessageFormatter.format("Unsupported overview action confirm ", action))
						}
					} else if (collectCmd == CloseAction) {
						applyReducer(IdleStateReducer)
					} else if (collectCmd == NoSelection) {
						applyReducer(ClearSubmitStateReducer)
					}
				}
			}.launchIn(viewModelScope
		)
		overviewNavigator.secondaryEvents.onEach { o ->
				if (o is OverviewEventHolder.OnOverviewItemClosed) {
					selectItemAt(o.result)
				}
			}.launchIn(viewModelScope
		)
		// Loads the actions available for this evaluation into the state
		launchScope {
			actionsUseCase.produce(evaluationParams).collect { list ->
				applyReducer { it.copy(actions = list) }
			}
		}
		// Second collector of the same actions flow, so tracking runs independently of the handler
		// above and fires on the request rather than on confirmation.
		actions.onEach { o ->
				if (o is OnAction) {
					if (o.action === PriceAction.REQUEST_PRICE_INDICATOR) {
						analytics.analytics.baseTracker.track("PI_overview_confirmed", analytics.analytics.buildTrackingParams())
					}
				}
			}.launchIn(viewModelScope
		)
	}

	suspend fun selectItemAt(index: Int) {
		// If replace returns null, nothing is opened and pendingItem is cleared.
		val item = itemsNavigator.replace(index, pendingItem)?.let { value ->
			OverviewItem(value, null)
		}
		if (item != null) {
			overviewNavigator.send(OverviewEventHolder.OpenOverviewItem(item))
		}
		pendingItem = item?.item
	}

	suspend fun submitInspection(errors: List<SubmitSection>) {
		// An empty list sends the failure message and leaves state untouched; a non-empty list is
		// stored through SetErrorsState.
		if (errors.isEmpty()) {
			overviewNavigator.send(OverviewEventHolder.ShowError("eva_app_pi_carOverview_submitInspection_fail"))
			return
		}
		applyReducer(SetErrorsState(errors))
	}

	suspend fun setSelectedItem(item: OverviewSection, navigationId: Int?) {
		// Selections are ignored while progress is shown, leaving pendingItem as it was.
		if (stateFlow().value.showProgress) return
		pendingItem = item
		overviewNavigator.send(OverviewEventHolder.OpenOverviewItem(OverviewItem(item, navigationId)))
	}
}
