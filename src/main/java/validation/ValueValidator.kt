package validation

/**
 * Tells whether one field value passes a check.
 */
interface ValueValidator {
    fun isValid(value: String): Boolean
}
