package emaillogin

import android.util.Patterns
import java.util.regex.Pattern

/**
 * What the login form checks an entered e-mail address against before it is sent.
 */
class CredentialsChecker {
    val emailRegex: Pattern = Patterns.EMAIL_ADDRESS
}
