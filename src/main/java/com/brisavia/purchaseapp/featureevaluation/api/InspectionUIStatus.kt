/*
 * Bundles a status translation key with drawable and color resource ids; open and Serializable.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

open class InspectionUIStatus(
    val statusTk: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int
) : Serializable
