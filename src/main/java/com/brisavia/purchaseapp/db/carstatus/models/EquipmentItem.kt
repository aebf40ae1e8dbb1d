/*
 * Describes one equipment entry for Gson serialization.
 */
package com.brisavia.purchaseapp.db.carstatus.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to the JSON keys "description" and "source".
 */
data class EquipmentItem(
    @SerializedName("description") val description: String?,
    @SerializedName("source") val source: String,
)
