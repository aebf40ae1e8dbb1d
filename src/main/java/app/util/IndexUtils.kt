package app.util

/** The index check of IndexChecks.kt under the name that its callers call it by (IndexUtils.isValidIndex(index, size)). */
object IndexUtils {
    fun isValidIndex(index: Int, size: Int): Boolean = index.isValidIndex(size)
}
