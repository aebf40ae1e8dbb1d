package app.report.action

/**
 * The overview item to open: the id of its section and the index of the child within it.
 */
data class ItemRef(val id: Int, val index: Int)
