/*
 * Wraps the result of a timestamp lookup; a null lastUpdate means nothing usable was read.
 */
package lanvilia.data

data class SavedTimeStampInfo(
    val lastUpdate: Long?
) {
    override fun toString(): String = "SavedTimeStampInfo(lastUpdate=$lastUpdate)"
}
