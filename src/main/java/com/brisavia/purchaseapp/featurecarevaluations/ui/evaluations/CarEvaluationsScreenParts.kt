package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.compose.runtime.Composable
import androidx.viewbinding.ViewBinding
import app.evaluations.ui.screenContent
import app.evaluations.ui.stickyBarContent
import app.inspection11.ItemActionListener
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.EvaSearchView
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import dialog.DialogCallbacks
import search.SearchSuggestionsAdapter

/*
 * The evaluations screen's members that its fragment calls under other names or forms than their classes declare.
 */

/** What the screen's Compose parts are drawn for: the fragment. */
class ClickListenerHolder(val key1: CarEvaluationsFragment)

/** Above the list: the archive confirmation dialog (screenContent). */
@Composable
fun ScreenContent(clickListenerHolder: ClickListenerHolder) = screenContent(clickListenerHolder.key1)()

/** Under the search bar: the sticky archive hint (stickyBarContent). */
@Composable
fun StickyBarContent(clickListenerHolder: ClickListenerHolder) = stickyBarContent(clickListenerHolder.key1)()

/** The binding of the fragment's current view; null while it has none. */
fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()

/** The inspection that the screen opens is kept as the evaluation session's inspection. */
fun EvaluationSessionStorage.setInspectionId(id: Int) = saveInspectionId(id)

fun EvaluationSessionStorage.onInspectionSelected(id: Int) = saveInspectionId(id)

fun EvaSearchView.setStateChangeListener(listener: DialogCallbacks) {
    stateChangeListener = listener
}

/** EvaSearchView shows no progress of its own (view_eva_search holds no progress view): there is none to hide. */
fun EvaSearchView.hideProgress() {}

var SearchSuggestionsAdapter.suggestionListener: ItemActionListener?
    get() = clickListener
    set(value) {
        clickListener = value
    }
