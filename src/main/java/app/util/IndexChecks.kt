package app.util

/**
 * True when this is a position inside a list of the given size.
 */
fun Int.isValidIndex(size: Int): Boolean = this in 0 until size
