package validation

/**
 * A check for a field value and the message key shown when the value fails it.
 */
interface ValidationStrategy {
    fun getValidator(): ValueValidator

    fun getHint(): String
}
