/*
 * Marker action in the overview action set; it carries no data.
 */
package overview2

object CloseAction : OverviewAction
