/*
 * Rebuilds masked input one step at a time and reports every intermediate string. Every assignment
 * to text, even of an unchanged value, runs the listener, so a single applyInput can fire it
 * several times.
 */
package textmask

import kotlin.properties.Delegates

class MaskedTextFormatter(
        private val mask: MaskPattern,
        private val onTextFormattedListener: (String) -> Unit) {
    /**
     * The last formatted value, starting empty; the add branch appends to it rather than to the
     * incoming text.
     */
    private var text: String by Delegates.observable("") { _, _, newText -> onTextFormattedListener(newText) }

    fun applyInput(text: String, startPosition: Int, usersTextFieldInt: Int) {
        // Input at or past the mask length drops the last character and is reported without
        // updating the stored text; for example, "12/20245" at position 7 is reported as
        // "12/2024".
        if (startPosition >= mask.pattern.length) {
            onTextFormattedListener(text.substring(0, text.length - 1))
            return
        }
        when (usersTextFieldInt) {
            0 -> { //text deleted
                if (startPosition != 0) {
                    if (text.isNotEmpty()) {
                        // The raw text is reported first, then trimmed in the steps below.
                        setText(text)
                        var inputText = text
                        var j = startPosition
                        // A deleted literal also removes the preceding slot; for example, deleting
                        // "/" from "12/" gives text "12" at start 2, the loop trims it to "1", and
                        // stops at j = 1.
                        while (j > 0 && mask.pattern[j] != '#') {
//                            pattern has special character
                            inputText = inputText.substring(0, inputText.length - 1)
                            setText(inputText)
                            j--
                        }

                        // Trailing literals are removed; for example, deleting the "2" from "12/2"
                        // leaves "12/", then k = 2 hits "/" and trims the text to "12".
                        var k = inputText.length - 1
                        // the length check uses the text as it was before this trimming
                        var trimmedText = inputText
                        while (k >= 0) {
                            if (mask.pattern[k] == '#')
                                break
                            if (inputText.length > 1) {
                                trimmedText = trimmedText.substring(0, trimmedText.length - 1)
                                setText(trimmedText)
                            } else
                                break
                            k--
                        }

                    } else
                        setText("")
                } else
                    setText("")
            }
            1 -> {//text added
                if (text.isNotEmpty()) {
                    var index = startPosition
                    // Literals before the typed slot are appended first; for example, stored "12"
                    // with input "120" at start 2 becomes "12/", then "12/0".
                    while (mask.pattern[index] != '#') {
                        setText(this.text + mask.pattern[index])
                        index++
                    }

                    setText(this.text + text.last())

//                        adding the special characters that follow in the mask

                    if (!(startPosition == 0 && this.text.isNotEmpty())) {
                        var b = this.text.length
                        while (b >= 0) {
                            if (b < mask.pattern.length) {
                                if (mask.pattern[b] != '#') {
                                    setText(this.text + mask.pattern[b])
                                    b++
                                } else
                                    break
                            } else
                                break
                        }
                    }

                }
            }
            else -> setText(text.toString())
        }

    }

    /**
     * Every call runs the listener through the observable delegate.
     */
    internal fun setText(s:String){
        this.text = s
    }


}
