/*
 * Gson model of the feature switch block, whose JSON keys contain spaces.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class FeatureSwitchData(
    @SerializedName("EV Support")
    private val electricVehicleSupport: ElectricVehicleSupportData,
    @SerializedName("NetLogger Support")
    val netLoggerSupport: NetLoggerSupportData
)
