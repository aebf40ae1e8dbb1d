/*
 * Gson mapping of an upload record: SerializedName fixes each JSON key, Keep protects the members
 * from shrinking, and nullable fields allow absent keys.
 */
package com.brisavia.purchaseapp.service.imageupload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

internal data class UploadModel @Keep constructor(
    @SerializedName("stock_number") @Keep
    private val stockNumber: String?,

    @SerializedName("id") @Keep
    val id: Long?,

    @SerializedName("part_name") @Keep
    private val partName: String?,

    @SerializedName("url") @Keep
    val url: String?
)
