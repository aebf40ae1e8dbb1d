/*
 * Parses a login response body into a TokenResponse, using the generic type captured by
 * LoginResponseTypeToken.
 */
package app.auth

import app.auth2.model.TokenResponse
import com.google.gson.Gson
import okhttp3.Response

class LoginResponseParser(private val gson: Gson) : (Response) -> TokenResponse {
    override fun invoke(response: Response): TokenResponse {
        val json = response.body?.string()
        val responseType = LoginResponseTypeToken().type

        return gson.fromJson(json, responseType)
    }
}
