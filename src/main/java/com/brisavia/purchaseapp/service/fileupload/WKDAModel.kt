/*
 * Wraps an optional UploadModel, which Gson maps under the JSON key "wkda".
 */
package com.brisavia.purchaseapp.service.fileupload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class WKDAModel(
    @Keep
    @SerializedName("wkda")
    val upload: UploadModel? = null
)
