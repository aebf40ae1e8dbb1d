/*
 * Zero-pads longs to two digits, so 7 gives "07"; its zza override throws.
 */
package app.feedback3

import j90.j6_2
import pc0.g_2
import java.text.DecimalFormat

object PaddingFormatter : j6_2, g_2 {
    @JvmStatic
    fun formatTwoDigits(value: Long): String = DecimalFormat("00").format(value)

    override fun zza(): Any {
        throw IllegalStateException()
    }
}
