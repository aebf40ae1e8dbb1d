/*
 * Gson model of the net logger switch: enabled flag, version and allowed users.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class NetLoggerSupportData(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("supportedVersion")
    val supportedVersion: Int,
    @SerializedName("supportedUsers")
    val supportedUsers: List<String>
)
