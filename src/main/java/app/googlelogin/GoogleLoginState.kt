/*
 * Login screen states; Error is a class, so each instance is distinct.
 */
package app.googlelogin

import app.base.UiMarker

sealed class GoogleLoginState:UiMarker {
    object Success : GoogleLoginState()
    class Error : GoogleLoginState()
    object Idle:GoogleLoginState()

}
