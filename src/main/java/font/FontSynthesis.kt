/*
 * Wraps an int code for which font traits may be faked: 0 None, 1 All, 2 Weight, 3 Style; any
 * other code prints as Invalid.
 */
package font

@JvmInline
value class FontSynthesis(val value: Int) {

    override fun toString(): String {
        return when (this) {
            None -> "None"
            All -> "All"
            Weight -> "Weight"
            Style -> "Style"
            else -> "Invalid"
        }
    }

    companion object {
        val None = FontSynthesis(0)
        val All = FontSynthesis(1)
        val Weight = FontSynthesis(2)
        val Style = FontSynthesis(3)
    }
}
