package app.domain

/**
 * The parameter is a message string despite its name.
 */
interface MessageReporter {
    fun log(exception: String)
}
