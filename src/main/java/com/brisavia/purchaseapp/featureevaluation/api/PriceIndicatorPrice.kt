/*
 * Holds four optional prices as nullable Ints; equality compares all four.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import java.io.Serializable

data class PriceIndicatorPrice(
    val originalPrice: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val fixedPrice: Int?
) : Serializable
