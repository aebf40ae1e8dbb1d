package app.renvefen

/**
 * Builds an error message from its text and the value it is about.
 */
object MessageFormatter {
    fun format(message: String, value: Any?): String = message + value
}
