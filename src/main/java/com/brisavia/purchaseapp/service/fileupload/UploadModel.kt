/*
 * Holds nullable upload fields that Gson maps to and from snake_case JSON keys; every field
 * defaults to null.
 */
package com.brisavia.purchaseapp.service.fileupload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class UploadModel(
    @Keep
    @SerializedName("stock_number")
    val stockNumber: String? = null,

    @Keep
    @SerializedName("id")
    val id: Long? = null,

    @Keep
    @SerializedName("part_name")
    val partName: String? = null,

    @Keep
    @SerializedName("url")
    val url: String? = null
)
