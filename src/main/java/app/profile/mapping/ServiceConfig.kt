package app.profile.mapping

import android.util.Patterns

class ServiceConfig() {
    /**
     * matches() requires the whole string to fit the e-mail pattern.
     */
    fun isValid(data: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(data).matches()
}
