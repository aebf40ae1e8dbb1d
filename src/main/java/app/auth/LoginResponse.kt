/*
 * Gson model for a login reply that may use snake_case or camelCase keys. Each style fills its own
 * property, and the mapper picks between them. Every field is nullable, so an absent key leaves
 * null. The uuid is read from either user_uuid or userUuid.
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @field:SerializedName("access_token") val mailAccessToken: String?,
        @field:SerializedName("accessToken") val googleAccessToken: String?,
        @field:SerializedName("refresh_token") val mailRefreshToken: String?,
        @field:SerializedName("refreshToken") val googleRefreshToken: String?,
        @field:SerializedName("user_id") val mailUserId: Long?,
        @field:SerializedName("userId") val googleUserId: Long?,
        @field:SerializedName("error") val error: String?,
        @field:SerializedName("errors") val errors: List<String>?,
        @field:SerializedName(value = "user_uuid", alternate = ["userUuid"]) val uuid: String?
)
