package app.tabs

/** Names the inspection (and its user) whose car-information pages OverviewController lists. */
data class GetTabsParams(
    val inspectionId: Int,
    val licenseDealId: Long,
)
