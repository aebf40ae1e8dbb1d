/*
 * One shared instance is thrown, so its stack trace is from creation.
 */
package app.service

internal class UnsupportedServiceContentException : IllegalStateException("Unsupported ServiceContent entity") {
    companion object {
        @JvmField
        val instance = UnsupportedServiceContentException()
    }
}
