/*
 * Holds a shared regex that accepts text with exactly two commas, such as a,b,c or even two bare
 * commas.
 */
package app.validation2

object ValidationPatterns {
    val csvFieldPattern: Regex = Regex("^(?:[^,]*[,]){2}[^,]*$")
}
