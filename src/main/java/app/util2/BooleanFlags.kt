package app.util2

/** The Boolean helpers of this package under the name their Java-style callers use. */
object BooleanFlags {
    fun isTrue(value: Boolean?): Boolean = value.isTrue()
}
