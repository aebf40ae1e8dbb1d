package app.overview

/**
 * Sealed, so handlers can match every overview event exhaustively.
 */
sealed interface OverviewEvent {
    // The events under the names that EventCollector matches them by.
    companion object {
        val Init: OverviewEvent = InitEvent
        val Retry: OverviewEvent = RetryEvent
        val ClearNavigation: OverviewEvent = ClearErrorEvent
    }
    typealias Close = OnOverviewItemClosedEvent
}
