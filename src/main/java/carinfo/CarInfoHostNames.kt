package carinfo

import app.base.StateViewModel
import app.navigation.NavAction
import app.navigation5.PiOverviewDestination
import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * The names CarInfoHostViewModel and its fragment use for the host's tab rows and its steps, each the class
 * or call that stands beside it under another name.
 */
typealias TabItemState = HostTabInfo

/**
 * A tab's item as the view model builds it, its four values in the order EvaluationItem takes them (as
 * daltator.SectionItemsFactory builds the same items: key, destination, selected, shown): its title is the
 * item's translation key and its route the position (the navigation destination that ShowTab and
 * SelectMatchingTabAction compare).
 */
internal fun EvaluationItem(title: String, route: Int, disabled: Boolean, visible: Boolean): EvaluationItem =
    EvaluationItem(translationKey = title, position = route, selected = disabled, locked = visible)

/** Replaces the state with the one [reduce] builds from it (StateViewModel.setState). */
internal suspend fun <S : Any> StateViewModel<S, *, *>.applyReducer(reduce: S.() -> S) = setState(reduce)

/** Selects the tab that a navigator event shows (SelectMatchingTabAction). */
internal suspend fun CarInfoHostViewModel.selectMatchingTab(event: Any?) = SelectMatchingTabAction(this)(event as? NavAction)

/** Hands the loaded tabs to the navigator as the host's back stack (LoadTabItemsAction). */
internal suspend fun CarInfoHostViewModel.loadTabItems(items: Set<PiOverviewDestination>) =
    LoadTabItemsAction(this, items)(viewModelScope)

/** Shows the tab of [item] after a short wait (DelayedShowTabAction). */
internal suspend fun CarInfoHostViewModel.showTabDelayed(item: EvaluationItem) = DelayedShowTabAction(this, item)(viewModelScope)

/** The host's tabs and pending tab intent as the fragment collects them. */
val CarInfoHostViewModel.stateFlow get() = stateFlow()
val CarInfoHostViewModel.navigationFlow get() = navigationFlow()
