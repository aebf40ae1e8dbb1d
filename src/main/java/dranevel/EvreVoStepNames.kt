package dranevel

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.flow.BaseFlowItem
import app.flow.ManualFlowViewState
import io.reactivex.Observable

/**
 * The manual flow step's view model and mapper calls under the names they make them by: the saved state's
 * get (c) and set (d), the view model's subscription (observe), the step's state and its rows built by
 * their field names (a row's parentTk is the step it leads to, itemTK its title, id the item's id).
 */
internal fun SavedStateHandle.c(key: String): Any? = get<Any>(key)

internal fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)

internal fun <T : Any> BaseViewModel<*>.observe(source: Observable<T>, onNext: (T) -> Unit) = subscribeTo(source, onNext)

internal fun ManualFlowViewState(steps: List<BaseFlowItem>, subTitle: String?, isSelectable: Boolean) =
    ManualFlowViewState(list = steps, headerText = subTitle, hasConfirmedItems = isSelectable)

internal fun BaseFlowItem.CREATOR.FlowItem(itemId: String, title: String, nextStep: String) =
    BaseFlowItem.FlowItem(parentTk = nextStep, itemTK = title, id = itemId)

internal fun BaseFlowItem.CREATOR.FlowTerminalItem(itemId: String, title: String, nextStep: String) =
    BaseFlowItem.FlowTerminalItem(parentTk = nextStep, itemTK = title, id = itemId)
