/*
 * Accepts text only when it contains a non-whitespace character, so empty text fails.
 */
package app.validation3

class NonBlankValidator : TextValidator {
    override fun isValid(text: String): Boolean {
        return text.isNotBlank()
    }
}
