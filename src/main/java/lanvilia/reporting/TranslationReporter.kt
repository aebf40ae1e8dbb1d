/*
 * Takes a message and an optional throwable, which defaults to null.
 */
package lanvilia.reporting

interface TranslationReporter {
    fun report(message: String, throwable: Throwable? = null)
}
