/*
 * Authentication progress states; none carries data, so each one is a singleton object.
 */
package app.login

sealed class AuthState {

    object Loading : AuthState()

    object Initial : AuthState()

    object Failed : AuthState()

}
