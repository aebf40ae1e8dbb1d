/*
 * Overview event carrying an integer result, with toString dropping the Event suffix.
 */
package app.overview

data class OnOverviewItemClosedEvent(val result: Int) : OverviewEvent {
    override fun toString(): String = "OnOverviewItemClosed(result=$result)"
}
