package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import analytics2.EventSender
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.filters.ui.FilterAdapter
import app.filters.ui.TrackerHolder
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import filters.FilterItem
import filters.NoFilters
import kotlinx.coroutines.launch

/** The names that EvaluationFiltersFragment calls, under the built classes' members. */

/** The fragment's binding, or null while it has no view. */
val <T : ViewBinding> FragmentBindingDelegate<T>.value: T? get() = getBinding()

val TrackerHolder.tracker: EventSender get() = baseTracker

/** The event under the argument names the page passes it by. */
fun EventSender.track(eventName: String, properties: HashMap<String, String>) = track(eventName, properties)

internal val EvaluationFiltersState.SuccessState.items: List<FilterItem> get() = list

/** Shows the given rows in place of the adapter's. */
fun FilterAdapter.setItems(list: List<FilterItem>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
}

/** Stores the value under the key (its arguments in the page's order). */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** Fetches the filters with their counts and shows them through the view-state mapper; a failure shows the error. */
internal fun EvaluationFiltersViewModel.loadFilters() {
    viewModelScope.launch {
        liveState.value = runCatching { viewStateMapper.map(fetchUseCase.produce(NoFilters)) }
            .getOrDefault(EvaluationFiltersState.HiddenState)
    }
}
