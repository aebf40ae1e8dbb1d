/*
 * Stores RatingBar arguments so that a later two-argument call can draw it.
 */
package app.ui.components

import a2.h_2
import p1.i2_2
import p1.j_2

public class ProgressBlock(
    val strokeWidth: Float,
    val strokeCap: Int,
    val changed: Int,
    val changedBits: Int,
    val startColor: Long,
    val endColor: Long,
    val modifier: h_2?,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, ignoredChanged: Int) {
        // The passed-in second argument is ignored; the stored changed value, with its lowest bit
        // set, goes through i2_2.a instead.
        RatingBar(strokeWidth, strokeCap, i2_2.a(changed or 1), changedBits, startColor, endColor, composer, modifier)
    }
}
