/*
 * Login kinds, each keeping a private raw string that matches its name.
 */
package auth

enum class AuthType(private val rawValue: String) {

    SSO_LOGIN(rawValue = "SSO_LOGIN"),
    PASSWORD_LOGIN(rawValue = "PASSWORD_LOGIN");

    companion object
}
