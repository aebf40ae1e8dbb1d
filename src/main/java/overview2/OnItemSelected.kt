/*
 * OverviewAction carrying one OverviewSection; equality compares by that section.
 */
package overview2

data class OnItemSelected(val item: OverviewSection) : OverviewAction
