/*
 * Gson model of the electric vehicle switch; its private fields are unreadable outside it.
 */
package app.domain

import com.google.gson.annotations.SerializedName

data class ElectricVehicleSupportData(
    @SerializedName("isEnabled")
    private val isEnabled: Boolean,
    @SerializedName("supportedVersion")
    private val supportedVersion: Int
)
