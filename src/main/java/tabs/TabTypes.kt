package tabs

/*
 * The test-drive host's tab types under the names it imports: the evaluation tabs' list, row data, states, listener and
 * helper (app.evaluation.tabs).
 */

/** A tab: its page item and state; two tabs are equal when their items are of the same class. */
typealias TabEntry = app.evaluation.tabs.ListItemViewData

typealias TabState = app.evaluation.tabs.ViewState

typealias TabItemListener = app.evaluation.tabs.OnTabSelectedListener

typealias TabSelectionHelper = app.evaluation.tabs.TabsUtil

typealias TabAdapter = app.evaluation.tabs.TabListAdapter
