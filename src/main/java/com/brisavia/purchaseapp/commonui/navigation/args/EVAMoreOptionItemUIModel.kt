/*
 * Parcelable model of a more-options item holding an id, a title and an optional icon that
 * defaults to null, kept through shrinking by @Keep.
 */
package com.brisavia.purchaseapp.commonui.navigation.args

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EVAMoreOptionItemUIModel(
    val id: Int, val title: String, val icon: Int? = null
) : Parcelable
