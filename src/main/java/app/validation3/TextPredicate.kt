/*
 * Declares one check that decides whether a given string is valid.
 */
package app.validation3

interface TextPredicate {
    fun isValid(text: String): Boolean
}
