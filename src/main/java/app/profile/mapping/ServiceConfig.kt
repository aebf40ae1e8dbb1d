package app.profile.mapping

import app.validation.EmailPatterns

class ServiceConfig() {
    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    fun isValid(data: String): Boolean = EmailPatterns.EMAIL.matcher(data).matches()
}
