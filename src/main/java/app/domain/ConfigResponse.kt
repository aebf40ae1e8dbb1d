package app.domain

import com.google.gson.annotations.SerializedName

/**
 * Data models for our config json file
 */
data class ConfigResponse(
        @SerializedName("minSupportedVersion")
        val minSupportedVersion: Int,
        @SerializedName("playMarketUrl")
        val playMarketUrl: String,
        @SerializedName("localLoggingEnabled")
        val localLoggingEnabled: Boolean,
        @SerializedName("maxVideoSizeMB")
        val maxVideoSizeMB: Int,
        @SerializedName("maxVideoDurationSeconds")
        val maxVideoDurationSeconds: Int,
        @SerializedName("featureSwitch")
        val featureSwitch: FeatureSwitchData,
        @SerializedName("serviceNumbers")
        val serviceNumberSupport: ServiceNumberSupportData
)
