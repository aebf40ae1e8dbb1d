/*
 * Immutable screen state holding the tab list, which stays empty until loadTabs succeeds.
 */
package carinfo

data class CarInfoHostViewState(val tabs: List<TabItemState> = emptyList())
