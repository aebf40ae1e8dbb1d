/*
 * Shows typed characters with the mask's separators inserted, where each 'X' position takes one
 * input character; offset mapping is handed to XCharCounter.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation() : VisualTransformation {

    val mask = "XXX XXXXX XXX XXXXXX"

    // positions of the separator characters inside the mask
    val maskIndices = mask.indices.filter {
        mask[it] != 'X'
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0

        for (i in text.indices) {
            val char = text[i]
            // Separators are added only before a character, so "12345" becomes "123 45" with no
            // trailing space.
            while (maskIndex in maskIndices) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }
        return TransformedText(AnnotatedString(out), XCharCounter(this))
    }
}
