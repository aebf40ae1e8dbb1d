package app.auth2.model

import com.google.gson.annotations.SerializedName

/**
 * The auth service's answer to which login an e-mail address uses (its type name).
 */
data class TokenResponse(
    @field:SerializedName("type") val type: String?
)
