package com.brisavia.purchaseapp.featuretestdrive.ui.host

import androidx.viewbinding.ViewBinding
import app.domain.ObservableUseCase
import app.evaluation.tabs.TabListAdapter
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import io.reactivex.Observable
import tabs.TabAdapter
import tabs.TabEntry
import tabs.TabState
import testdrive.evaluation.TestDriveHostDataState

/*
 * Members that the test-drive host calls under other names than their classes declare.
 */

/** The use case's observable for these params. */
internal fun <P, O> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)

/** The binding of the fragment's current view, or null when it has none. */
internal operator fun <T : ViewBinding> FragmentBindingDelegate<T>.invoke(): T? = getBinding()

/** The host's pages. */
internal val TestDriveHostDataState.items: List<EvaluationItem> get() = list

/** The page to go on to, if any. */
internal val TestDriveHostDataState.selected: EvaluationItem? get() = nextDestination

/** The tab's page item. */
internal val TabEntry.item: EvaluationItem get() = sellerItem

/** How the tab is drawn and whether it takes taps. */
internal var TabEntry.state: TabState
    get() = viewState
    set(value) {
        viewState = value
    }

/** The tab strip's rows. */
internal val TabAdapter.entries: MutableList<TabEntry> get() = items

/** Tells the strip of a changed or inserted row. */
internal val TabAdapter.callback: TabListAdapter.SelectionNotifier get() = notifier

/** Redraws the row at [position] (inserted or changed); a SELECTED row also goes to the listener. */
internal fun TabListAdapter.SelectionNotifier.onItemUpdated(position: Int, inserted: Boolean) = notifyChanged(position, inserted)

/** Selects the tab of [item] and tells the listener. */
internal fun TabAdapter.selectItem(item: EvaluationItem) = onItemSelected(item)
