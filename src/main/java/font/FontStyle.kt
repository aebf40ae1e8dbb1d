/*
 * Wraps an int style code, with 0 as Normal and 1 as Italic; any other value prints as Invalid.
 */
package font

@JvmInline
value class FontStyle(val value: Int) {

    override fun toString(): String {
        return when (this) {
            Normal -> "Normal"
            Italic -> "Italic"
            else -> "Invalid"
        }
    }

    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}
