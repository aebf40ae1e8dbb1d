package app.solveno

/**
 * Implements SolveNoMarker rather than SolveNoAction, so it is outside that sealed
 * hierarchy.
 */
data class ShowImageAction(
    val selectedIndex: Int,
    val paths: List<String>
) : SolveNoMarker {

    /**
     * The index is not checked against paths; an out-of-range value is printed as is.
     */
    override fun toString(): String = "ShowImage(selectedIndex=$selectedIndex, paths=$paths)"
}
