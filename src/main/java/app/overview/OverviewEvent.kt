package app.overview

/**
 * Sealed, so handlers can match every overview event exhaustively.
 */
sealed interface OverviewEvent
