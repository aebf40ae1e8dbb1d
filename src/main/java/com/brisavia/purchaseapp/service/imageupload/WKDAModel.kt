/*
 * Gson wrapper reading the upload record from the wkda key, null if absent.
 */
package com.brisavia.purchaseapp.service.imageupload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

internal data class WKDAModel @Keep constructor(
    @SerializedName("wkda") @Keep
    val upload: UploadModel?
)
