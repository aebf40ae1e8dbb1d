/*
 * Adapts a position-aware callback to StringCallback by pairing each accepted text with the
 * position fixed at construction.
 */
package app.inspection.additionalinfo

import app.util3.StringCallback

internal class PositionedTextListener(
    private val position: Int,
    private val callback: (Int, String) -> Unit
) : StringCallback {
    override fun accept(text: String) {
        callback(position, text)
    }
}
