/*
 * Intent to show the tab at this item position.
 */
package carinfo

public data class ShowTab(
    val destination: Int,
) : CarInfoIntent
