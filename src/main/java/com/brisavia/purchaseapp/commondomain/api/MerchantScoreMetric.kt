/*
 * Holds one score metric: the code findConversionScore matches on, its value and its translated
 * texts.
 */
package com.brisavia.purchaseapp.commondomain.api

data class MerchantScoreMetric(
    val code: String,
    val value: Float,
    val translations: MetricTranslation,
)
