/*
 * Adapts a string callback to a function that takes the bound position and the text.
 */
package app.inspection.adapter

import app.util3.StringCallback

public class PlainTextListener(
    private val position: Int,
    private val function: (Int, String) -> Unit
) : StringCallback {

    public override fun accept(text: String): Unit {
        function(position, text)
    }
}
