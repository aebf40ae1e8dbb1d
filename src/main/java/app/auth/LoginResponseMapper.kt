/*
 * Turns an HTTP login response into a login result. The body is parsed into LoginResponse, and
 * each camelCase value is preferred over its snake_case twin. Missing data ends in one of two
 * errors.
 */
package app.auth

import app.domain.ListMapper
import app.auth2.model.LoginResult as LoginSuccess
import com.google.gson.Gson
import okhttp3.Response

class LoginResponseMapper(private val gson: Gson) : ListMapper<Response, LoginSuccess>() {

    override fun map(data: Response): LoginSuccess =
            gson.fromJson(data.body?.string(), LoginResponse::class.java)
                    .run {
                        // For example, if both accessToken and access_token are present,
                        // accessToken wins. access_token is used only when accessToken is absent.
                        val accessToken = googleAccessToken ?: mailAccessToken
                        val refreshToken = googleRefreshToken ?: mailRefreshToken
                        val userId = googleUserId ?: mailUserId
                        val userUuid = uuid

                        // Success needs a token, a refresh token and a user id, while the uuid may
                        // stay null. Failing that, invalid_grant in error or errors gives
                        // InvalidGrantError, and anything else gives LoginError.
                        if (accessToken != null && refreshToken != null && userId != null) LoginSuccess(accessToken, refreshToken, userId, userUuid)
                        else if (error == "invalid_grant" || errors?.contains("invalid_grant") == true) throw InvalidGrantError()
                        else throw LoginError()
                    }
}
