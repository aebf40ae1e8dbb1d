/*
 * Captures TokenResponse as a reflected type so that Gson can parse into it.
 */
package app.auth

import app.auth2.model.TokenResponse
import com.google.gson.reflect.TypeToken

class LoginResponseTypeToken : TypeToken<TokenResponse>()
