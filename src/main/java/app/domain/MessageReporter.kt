package app.domain

/**
 * The parameter is a message string despite its name.
 */
interface MessageReporter {
    fun log(exception: String)

    /** What the serializers call on a failed write: the same as log. */
    fun report(message: String) = log(message)
}
