package app.auth

import app.login.TokenResponse
import com.google.gson.Gson
import nh0.e0_2

class LoginResponseParser(private val gson: Gson) : (e0_2) -> TokenResponse {
    override fun invoke(response: e0_2): TokenResponse {
        // A missing body gives a null JSON string to Gson.
        val json = response.w?.r()
        val responseType = LoginResponseTypeToken().type

        return gson.fromJson(json, responseType)
    }
}
