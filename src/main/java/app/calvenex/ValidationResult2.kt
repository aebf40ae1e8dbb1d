/*
 * Two singleton outcomes, so results can be compared by identity.
 */
package app.calvenex

sealed class ValidationResult2 {
    object Valid : ValidationResult2()
    object Invalid : ValidationResult2()
}
