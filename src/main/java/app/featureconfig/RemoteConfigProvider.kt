/*
 * Parses the config JSON stored under ConfigResponseData on every call, with no caching. An empty
 * string is used when the key is missing.
 */
package app.featureconfig

import android.content.SharedPreferences
import app.domain.ConfigResponse
import com.google.gson.Gson

class RemoteConfigProvider(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    fun getConfigResponse(): ConfigResponse =
        with(sharedPreferences.getString("ConfigResponseData", "")) {
            gson.fromJson(this, ConfigResponse::class.java)
        }
}
