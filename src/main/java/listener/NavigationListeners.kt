package listener

/*
 * The overview item host's listeners (OverviewItemActivity) under the names it calls them by: the toolbar title that
 * follows the shown destination, and the toolbar's navigation button (source 0: the item host).
 */

internal typealias NavigationListener = listeners.ToolbarTitleUpdater

internal typealias NavBackListener = listeners.ViewClickListener
