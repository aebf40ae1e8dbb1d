package cj

/**
 * The overview item's non-saved-data trackers, one a screen: damages, highlights and the pictures (evneTia) screen.
 */
class OverviewItemDependencies(
    val damagesTracker: ChangeTracker,
    val highlightsTracker: ChangeTracker,
    val evneTiaTracker: ChangeTracker,
)
