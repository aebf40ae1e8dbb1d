package app.index

/** Index checks of the PI additional-info repository (a stored country index against the country list). */
object IndexUtils {
    /** Whether index points into a list of the given size. */
    fun isInRange(index: Int, size: Int): Boolean = index in 0 until size
}
