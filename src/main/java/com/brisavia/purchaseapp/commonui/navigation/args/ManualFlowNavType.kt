/*
 * Parcelable argument bundle for manual flow navigation in which every field has a default, so
 * callers set only what they know. licensePlateNumber defaults to a single space.
 */
package com.brisavia.purchaseapp.commonui.navigation.args

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ManualFlowNavType(
    val inspectionId: Int = 0,
    val userId: Long = 0L,
    val vinNumber: String = "",
    val clearStack: Boolean = false,
    val parentController: Int = 0,
    val internalNumber: String? = null,
    val licensePlateNumber: String = " ",
    val branchId: Int? = null
) : Parcelable
