/*
 * Pairs an OverviewSection with an optional Int id that may be null.
 */
package overview2

data class OverviewItem(val item: OverviewSection, val childNavigationId: Int?)
